package com.sytebex.topview.model

/**
 * How a tour is sold; stored by name in available_tours.channelType.
 */
enum class ChannelType {
    INDIVIDUAL,
    GROUPED
}
