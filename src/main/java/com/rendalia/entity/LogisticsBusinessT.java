package com.rendalia.entity;

import java.io.Serializable;

/**
 * A logistics business; the app reads none of its members.
 */
public class LogisticsBusinessT implements Serializable {
}
