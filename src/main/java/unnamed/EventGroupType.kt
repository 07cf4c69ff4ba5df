/*
 * Lists the event banner groups. Each one bundles a type key, a title string resource, a view
 * holder class, an event section, an area code, a winner flag and a display size, so one constant
 * decides how a group is labelled, rendered and sized.
 */
package unnamed

import androidx.annotation.StringRes

enum class EventGroupType(
        val type: String,
        @StringRes val titleRes: Int,
        val holder: Class<out AbstractReactingViewHolder>,
        val eventSection: EventSection,
        val tareaCd: String,
        val needWinner: Boolean,
        val width: Float,
        val height: Float) {
    /**
     * CARD sets both width and height to 0f, unlike every other group.
     */
    CARD(
        "CARD",
        StringResourceIds.event_title_card,
        BannerCardViewHolder::class.java,
        EventSection.EVENT_CARD,
        "00105_000000746",
        false,
        0f,
        0f),
    /**
     * ONGOING is the only group with needWinner true and the only one with a width of 343f.
     */
    ONGOING(
        "ONGOING",
        StringResourceIds.event_title_ongoing,
        EventBannerViewHolder2::class.java,
        EventSection.EVENT_ONGOING,
        "00105_000000001",
        true,
        343f,
        160f),
    EXPERIENCE(
        "EXPERIENCE",
        StringResourceIds.event_title_experience,
        TesterZoneItemHolder::class.java,
        EventSection.EVENT_EXPERIENCE,
        "00105_000000350",
        false,
        345f,
        207f),
    /**
     * HAPPYCHANCE uses the same holder class as ONGOING but the same size as EXPERIENCE.
     */
    HAPPYCHANCE(
        "HAPPYCHANCE",
        StringResourceIds.event_title_happy_chance,
        EventBannerViewHolder2::class.java,
        EventSection.EVENT_HAPPYCHANCE,
        "00105_000000747",
        false,
        345f,
        207f)
}
