/*
 * Holds the scene and strategy of the rule a call was checked against.
 */
package com.tencent.qmethod.pandoraex.api;

/**
 * The rule a sensitive api call was checked against: the scene it applies in and the strategy it
 * sets.
 */
public class Rule {

    public String scene;

    public String strategy;
}
