/*
 * Stand-in for the Xiaomi push SDK's stats classes (not served by any registry), written from
 * com.xiaomi.b.c.g: the base type of a stats entry.
 */
package com.xiaomi.b.a;

public class d {
}
