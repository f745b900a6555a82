/*
 * Exposes the gym Gson helper under the personal package, inheriting its static method.
 */
package com.calrotra.personal.utils;

public class JsonUtil extends com.calrotra.gym.utils.JsonUtil {
}
