/*
 * Country record of id, name and logo that no method changes after construction; ToolsTest expects
 * Tools.setucountry to store its id as the chosen country.
 */
package com.LanroDor.models;

public class UserCountry {

    private int idcountry;
    private String countryname;
    private String countrylogo;

    public UserCountry(int idcountry, String countryname, String countrylogo) {
        this.idcountry = idcountry;
        this.countryname = countryname;
        this.countrylogo = countrylogo;
    }

    public int getIdcountry() {
        return idcountry;
    }

    public String getCountryname() {
        return countryname;
    }

    public String getCountrylogo() {
        return countrylogo;
    }
}
