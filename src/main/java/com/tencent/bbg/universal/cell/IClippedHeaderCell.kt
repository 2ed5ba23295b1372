/*
 * Declares no members, so implementing it adds only the type itself to a cell.
 */
package com.tencent.bbg.universal.cell

interface IClippedHeaderCell
