/*
 * Exposes the gym request helper under the personal package, with its static method inherited
 * unchanged.
 */
package com.calrotra.personal.utils;

public class HttpRequestUtil extends com.calrotra.gym.utils.HttpRequestUtil {
}
