package com.tencent.qmethod.pandoraex.core;

/**
 * The pandoraex classes log through the privacy protection library's logger, which the host sets
 * when it starts that library.
 */
public class PLog extends com.tencent.qmethod.protection.core.PLog {
}
