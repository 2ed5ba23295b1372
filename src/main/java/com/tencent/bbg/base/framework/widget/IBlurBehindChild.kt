package com.tencent.bbg.base.framework.widget

/**
 * The interface appearing in the clearly self-drawn parent contains the sub-views behind the blur.
 */
interface IBlurBehindChild
