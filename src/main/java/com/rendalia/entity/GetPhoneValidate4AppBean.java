package com.rendalia.entity;

/**
 * Reply of getPhoneValidate4App; msg holds the SMS code on success.
 */
public class GetPhoneValidate4AppBean extends ResponseBaseMsg {
}
