/*
 * A single no-argument action, run through execute().
 */
package com.tencent.assistant.cloudgame.api.ability;

public interface IAbility {
    void execute();
}
