/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.tencent.iliveblock;

public class Builder {
}
