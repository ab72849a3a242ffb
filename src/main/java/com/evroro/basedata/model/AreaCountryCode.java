/*
 * Plain public-field record of a country entry with its area code, symbol, name, first letter and
 * an int position.
 */
package com.evroro.basedata.model;

public class AreaCountryCode {
    public String country;
    public String areaCode;
    public String symbol;
    public String name;
    public String firstLetter;


    public int position;

}
