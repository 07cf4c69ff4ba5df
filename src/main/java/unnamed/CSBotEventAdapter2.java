/*
 * Feeds a RecyclerView with the events of one EventProductListData: each content item becomes an
 * event card, the first with its own layout, and one extra trailing row shows an optional more
 * button and the message time. setInitData stores the data, the owning CSBotItem and three display
 * flags, then redraws all rows. The listener set through setOnCsbotEventListListener receives
 * banner, link-button and more-button clicks. Payload binds carrying like or dislike only animate
 * the trailing row instead of rebinding it.
 */
package unnamed;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventList;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

import java.util.List;

public class CSBotEventAdapter2 extends RecyclerView.Adapter {
    public CSBotItem csBotItem;
    public Context context;
    /**
     * Source of every card; getItemCount and getItem both read its content list, and click
     * callbacks pass this whole object rather than one item.
     */
    public CSBotEventListData.EventProductListData eventList;
    public boolean showMoreButton;
    public boolean selectable;
    public boolean hideMessageTime;
    /**
     * Called without a null check from the click handlers, so it must be set before any card or
     * more button is tapped.
     */
    public EventListClickListener listener;

    /**
     * Returns the whole list object, not one element, for every position except the trailing row
     * at index size, where it yields null; a null or empty list also gives null.
     */
    @Nullable
    public CSBotEventListData.EventProductListData getItem(int position) {
        if(eventList != null && eventList.getContentList().size() > 0 && position  != eventList.getContentList().size()) {
            return eventList;
        }
        return null;
    }

    /**
     * With three events, positions 0 to 3 give 111, 222, 222 and 333; position 0 is tested before
     * the null result, so it always takes the first-card type.
     */
    @Override
    public int getItemViewType(int position) {
        CSBotEventListData.EventProductListData productItem = getItem(position);
        if(position == 0) {
            return 111;
        }

        if (productItem == null) {
            return 333;
        }
        else {
            return 222;
        }
    }

    @Override
    public int getItemCount() {
        // One row more than the content size leaves room for the trailing more row, so three
        // events give 4; a null or empty list shows nothing at all, not even that row.
        if(eventList != null && eventList.getContentList() != null && eventList.getContentList().size() != 0) {
            int itemCount =  eventList.getContentList().size();
            return itemCount +1;
        }
        return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This local shadows the eventList field, so the click handler below names
        // CSBotEventAdapter2.this.eventList explicitly.
        final CSBotEventListData.EventProductListData eventList = getItem(position);

        if (holder instanceof EventItemViewHolder) {
            // Event holders come only from types 111 and 222, which occur below index size, so
            // position indexes the content list directly.
            bindEventItem((EventItemViewHolder)holder, eventList.getContentList().get(position), "이벤트|진행중인_이벤트|이벤트_클릭|");
        }else if (holder instanceof ProductMoreViewHolder) {
            if(showMoreButton) {
                if(((ProductMoreViewHolder) holder).getMoreBtnLayout() != null) {
                    ((ProductMoreViewHolder) holder).getMoreBtnLayout().setVisibility(View.VISIBLE);
                    ((ProductMoreViewHolder) holder).getMoreBtnLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When selectable is false the more button stays visible but only
                            // shows a toast.
                            if (selectable) {
                                listener.onClickEventMoreListener("eventList", CSBotEventAdapter2.this.eventList);
                            }
                            else {
                                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getResources().getString(StringResourceIds.talk_csbot_unable_selected), 3000L);
                            }

                        }
                    });
                }
            }else {
                if(((ProductMoreViewHolder) holder).getMoreBtnLayout() != null) {
                    ((ProductMoreViewHolder) holder).getMoreBtnLayout().setVisibility(View.GONE);
                }
            }

            // INVISIBLE rather than GONE keeps the time's space in the row; otherwise csBotItem
            // must be set, since its creation text is read here.
            if(hideMessageTime) {
                ((ProductMoreViewHolder)holder).getMessageTimeTextView().setVisibility(View.INVISIBLE);
            }else {
                // The LightTextView check comes first; a plain TextView gets the same text, and
                // any other view only has its visibility changed.
                if(((ProductMoreViewHolder)holder).getMessageTimeTextView() instanceof LightTextView) {
                    ((LightTextView)((ProductMoreViewHolder)holder).getMessageTimeTextView()).setText(csBotItem.getCreatedAtText());
                }
                else if(((ProductMoreViewHolder)holder).getMessageTimeTextView() instanceof TextView) {
                    ((TextView)((ProductMoreViewHolder)holder).getMessageTimeTextView()).setText(csBotItem.getCreatedAtText());
                }
                ((ProductMoreViewHolder)holder).getMessageTimeTextView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // With payloads present the row is never fully rebound: the first like or dislike string
        // aimed at a more row starts the animation and returns, and every other payload is
        // ignored.
        if (!payloads.isEmpty()) {
            for(Object payload : payloads) {

                if(payload instanceof String) {
                    String action = (String)payload;
                    if( (TextUtils.equals(action, "like") || TextUtils.equals(action, "dislike"))  && holder instanceof ProductMoreViewHolder) {
                        View view = ((ProductMoreViewHolder)holder).getShowLikeImageView();
                        if(view != null && view instanceof ImageView) {
                            // true animates the like state, false the dislike state.
                            if(TextUtils.equals(action, "like")) {
                                AnimationHelper.startLikeDisLikeAnim((ImageView)view, true);
                            } else {
                                AnimationHelper.startLikeDisLikeAnim((ImageView)view, false);
                            }
                            return;
                        }
                    }
                }
            }
           return;
        }

        // Empty payloads mean a full bind through the two-argument overload.
        onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 111 and 222 inflate the first and regular event layouts; 333 and any unknown type
        // fall through to the more-row layout.
        switch (viewType) {
            case 111:
                return new EventItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_first_event_message_unit, parent, false));
            case 222:
                return new EventItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_event_message_unit, parent, false));
            case 333:
                return new ProductMoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_order_list_message_more, parent, false));
        }
        return new ProductMoreViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.talk_csbot_order_list_message_more, parent, false));
    }

    public void setInitData(CSBotEventListData.EventProductListData data, CSBotItem csBotItem, Context context, boolean showMoreButton, boolean selectable, boolean hideMessageTime) {
        eventList = data;
        this.csBotItem = csBotItem;
        this.context = context;
        this.showMoreButton = showMoreButton;
        this.selectable = selectable;
        this.hideMessageTime = hideMessageTime;
        // Every row is redrawn, since the list and all flags may have changed together.
        notifyDataSetChanged();
    }

    public void setOnCsbotEventListListener(EventListClickListener onCsbotEventListListener) {
        this.listener = onCsbotEventListListener;
    }

    public void bindEventItem(@NonNull final EventItemViewHolder holder, final CSBotEventList event, String loadTag) {
        MallNameHelper.setText(holder.name, event.getEvntNm());
        // Both display dates pass through DateUtils.getDateFormat and are joined as start ~ end.
        MallNameHelper.setText(holder.period, DateUtils.getDateFormat(event.getDispStrtDts()) +" ~ " + DateUtils.getDateFormat(event.getDispEndDts()));

        // Scale type is set to CENTER_CROP on each bind, before the image is loaded into the view.
        GenericDraweeHierarchy hierarchy = holder.itemImg.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        holder.itemImg.setHierarchy(hierarchy);
        ImageLoadTag iLoader = new ImageLoadTag(this.getClass(), loadTag);

        FrescoImageLoader.loadImage(iLoader, 201, holder.itemImg, event.getExpsrImgUrl(), null);

        // A missing or unknown category code leaves whatever badge the
        // recycled view already shows.
        if("10".equals(event.getEvntGbn())) {
            holder.eventCategoryBadge.setImageResource(DrawableIds2.event_card_benefit);
        } else if("20".equals(event.getEvntGbn())) {
            holder.eventCategoryBadge.setImageResource(DrawableIds2.event_happy_benefit);
        } else if("30".equals(event.getEvntGbn())) {
            holder.eventCategoryBadge.setImageResource(DrawableIds2.event_buy_benefit);
        } else if("40".equals(event.getEvntGbn())) {
            holder.eventCategoryBadge.setImageResource(DrawableIds2.event_evnt_benefit);
        }

        // Subtitle text is only replaced when present; an empty subtitle keeps the recycled text
        // but is hidden by the visibility checks below.
        if(!TextUtils.isEmpty(event.getSubtitlNm1())) {
            holder.subTitle1.setText(event.getSubtitlNm1());
        }
        if(!TextUtils.isEmpty(event.getSubtitlNm2())) {
            holder.subTitle2.setText(event.getSubtitlNm2());
        }

        if(StringUtils2.isEmpty(event.getSubtitlNm1())) {
            holder.subTitle1.setVisibility(View.GONE);
        }
        else {
            holder.subTitle1.setVisibility(View.VISIBLE);
        }

        if(StringUtils2.isEmpty(event.getSubtitlNm2())) {
            holder.subTitle2.setVisibility(View.GONE);
        }
        else {
            holder.subTitle2.setVisibility(View.VISIBLE);
        }

        // The event name view is hidden when the name is empty, matching the subtitle rule.
        if(StringUtils2.isEmpty(event.getEvntNm())) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
        }


        // Tapping the banner hands only the event's link URL to the listener.
        holder.mEventTopBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickEventBanner(event.getLinkUrl());
                }
            });

        // The bottom button area needs at least two link buttons; any beyond the second are
        // ignored, and fewer than two hides the area entirely.
        if(event.getLinkButtons() != null && event.getLinkButtons().size() >= 2) {
            holder.getEventBottomLayout().setVisibility(View.VISIBLE);
            holder.mEventListTitle.setText(event.getLinkButtons().get(0).getTitle());
            holder.mEventListTitleSecond.setText(event.getLinkButtons().get(1).getTitle());

            holder.mEventListBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index 0 or 1 tells the listener which button was tapped, alongside the
                    // owning item and the adapter's whole event list.
                    listener.onClickEventListListener(csBotItem, eventList, 0, event.getLinkButtons().get(0));
                }
            });

            holder.mEventListBottomSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickEventListListener(csBotItem, eventList, 1, event.getLinkButtons().get(1));
                }
            });
        }
        else {
            holder.getEventBottomLayout().setVisibility(View.GONE);
        }
    }
}
