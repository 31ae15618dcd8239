package com.melvotix.ai.photoeditor.collagemaker.type

import com.apollographql.apollo.api.EnumType

/**
 * Role of one file of a frame: its cover, the frame image, or one of its masks. A value this
 * build does not know becomes UNKNOWN__, keeping its raw text only in the response.
 */
public enum class FramesFilesKeyChoices(
  public val rawValue: String,
) {
  COVER("COVER"),
  FRAME("FRAME"),
  MASKS("MASKS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("FramesFilesKeyChoices", listOf("COVER", "FRAME", "MASKS"))

    public fun knownEntries(): List<FramesFilesKeyChoices> = listOf(COVER, FRAME, MASKS)

    public fun safeValueOf(rawValue: String): FramesFilesKeyChoices =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
