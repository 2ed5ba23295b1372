/*
 * Marker interface bounding the state type parameter of stores and store ViewModels.
 */
package com.tencent.bbg.rekotlin

interface StateType
