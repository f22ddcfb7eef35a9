package com.obbelor.ui.user.badges.detail

/**
 * Look of the badge level timeline (marker and line settings). BadgeDetailActvity keeps a field
 * of this type; the timeline rows take their colours from TimeLineAdapter.
 */
class TimelineAttributes
