/*
 * Declares an empty public class with no fields or methods.
 */
package com.zendelia.funlife.bean;

public class CashRewardBean_$$ExternalSynthetic0 {
}
