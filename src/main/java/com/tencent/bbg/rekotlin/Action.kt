/*
 * Marker interface that every action sent to dispatch must implement.
 */
package com.tencent.bbg.rekotlin

interface Action
