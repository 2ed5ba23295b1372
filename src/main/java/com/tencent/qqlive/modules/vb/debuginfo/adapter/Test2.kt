/*
 * Empty class with no members, constructor logic or behavior of its own.
 */
package com.tencent.qqlive.modules.vb.debuginfo.adapter

class Test2
