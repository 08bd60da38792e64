/*
 * An electricity price: a currency code and symbol with an int price, plus two ISO currency code
 * constants and an upper price bound.
 */
package com.dortevex.core2.netscene.respond;

public class EnergyElectricityPrice {
    public static final String CURRENCY_GBP = "GBP";
    public static final String CURRENCY_USD = "USD";
    public static final float MAX_PRICE = 10000000.0f;
    public String currency;
    public String currency_symbol;
    public int price;
}
