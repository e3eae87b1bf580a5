/*
 * Holds one order's display values, all as Strings: number, money state, order state, image,
 * actual money and time. An instance can be built empty and filled through setters, or built in
 * one step by the six-argument constructor. Because all six arguments are Strings, the compiler
 * cannot catch two of them passed in swapped positions.
 */
package com.rendalia.entity;

public class IndentContent {
    private String intendNumber;
    private String moneyState;
    private String indentState;
    private String image;
    /**
     * factMoney is text, so no numeric check, rounding or sum is done on it here.
     */
    private String factMoney;
    private String indentTime;

    public IndentContent() {
    }

    public String getIndentTime() {
        return indentTime;
    }

    public void setIndentTime(String indentTime) {
        this.indentTime = indentTime;
    }

    public String getFactMoney() {
        return factMoney;
    }

    public void setFactMoney(String factMoney) {
        this.factMoney = factMoney;
    }

    public String getIntendNumber() {
        return intendNumber;
    }

    public void setIntendNumber(String intendNumber) {
        this.intendNumber = intendNumber;
    }

    public String getMoneyState() {
        return moneyState;
    }

    public void setMoneyState(String moneyState) {
        this.moneyState = moneyState;
    }

    public String getIndentState() {
        return indentState;
    }

    public void setIndentState(String indentState) {
        this.indentState = indentState;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Assigns arguments strictly by position. Passing an order state where moneyState is expected
     * still compiles and stores it in the wrong field.
     */
    public IndentContent(String intendNumber, String moneyState, String indentState, String image, String factMoney, String indentTime) {
        this.intendNumber = intendNumber;
        this.moneyState = moneyState;
        this.indentState = indentState;
        this.image = image;
        this.factMoney = factMoney;
        this.indentTime = indentTime;
    }

    @Override
    public String toString() {
        // intendNumber is printed without quotes while every other value is quoted, as in
        // intendNumber=42, moneyState='paid'.
        return "IndentContent{" +
                "intendNumber=" + intendNumber +
                ", moneyState='" + moneyState + '\'' +
                ", indentState='" + indentState + '\'' +
                ", image='" + image + '\'' +
                ", factMoney='" + factMoney + '\'' +
                ", indentTime='" + indentTime + '\'' +
                '}';
    }
}
