/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.rendalia.entity;

public class PaySuccess4AppBean {
}
