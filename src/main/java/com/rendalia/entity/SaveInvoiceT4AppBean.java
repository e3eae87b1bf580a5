package com.rendalia.entity;

/**
 * Reply of saveInvoice4App.
 */
public class SaveInvoiceT4AppBean extends ResponseBaseMsg {
}
