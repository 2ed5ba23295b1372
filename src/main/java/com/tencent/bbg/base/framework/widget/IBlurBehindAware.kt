package com.tencent.bbg.base.framework.widget

/**
 * Marking interface for blur behind aware.
 */
interface IBlurBehindAware
