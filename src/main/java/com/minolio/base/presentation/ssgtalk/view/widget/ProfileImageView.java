/*
 * Fills a fixed four-slot avatar layout from the members of a SendBird GroupChannel. initView
 * inflates the layout once and keeps the four layer containers and their images in parallel lists
 * indexed 0 to 3. setMembers hides every layer, then either shows one slot for a single-member
 * channel or builds a MemberProfile for each other shown member. It then loads up to four of them
 * with Glide into slots chosen by how many there are. URLs and placeholders come from local
 * contact data when HtmlUtils2 has it, and from the SendBird user otherwise.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;
import com.minolio.base.data.entity.ssgtalk.ContactData;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.TalkManager;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestListener;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import unnamed.HtmlUtils2;
import unnamed.ViewIds2;
import unnamed.ImageLoadTag;
import com.bumptech.glide.load.engine.GlideException;

/**
 * A view that shows a max of 4 people as profile imgs in chatlist / chatroom lists
 *
 */
public class ProfileImageView extends RelativeLayout {
    private View firstLayer, secondLayer, thirdLayer, fourthLayer; // layers
    private ImageView firstImg, secondImg, thirdImg, fourthImg; // imgs
    private LinearLayout bottomImgs;
    private View topDivider;
    private ArrayList<View> layers;
    private ArrayList<ImageView> imgs;
    /**
     * Placeholder drawables chosen by index; index 0 is the fallback when no contact is found or
     * when a load fails.
     */
    private final int[] profileDrawables = new int[] {
           DrawableIds2.i_ssgtalk_profile_1, DrawableIds2.i_ssgtalk_profile_2, DrawableIds2.i_ssgtalk_profile_3,
            DrawableIds2.i_ssgtalk_profile_4, DrawableIds2.i_ssgtalk_profile_5
    };

    public ProfileImageView(Context context) {
        super(context);
        initView();
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, and setMembers relies on layers and imgs holding the views
     * in the same order.
     */
    public void initView() {
        LayoutInflater infalInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = infalInflater.inflate(LayoutIds.view_ssgtalk_profile_chatlist, this, false);
        addView(view);

        firstLayer = view.findViewById(ViewIds2.img_first_layer);
        secondLayer = view.findViewById(ViewIds2.img_second_layer);
        thirdLayer = view.findViewById(ViewIds2.img_third_layer);
        fourthLayer = view.findViewById(ViewIds2.img_fourth_layer);

        firstImg = view.findViewById(ViewIds2.img_first);
        secondImg = view.findViewById(ViewIds2.img_second);
        thirdImg = view.findViewById(ViewIds2.img_third);
        fourthImg = view.findViewById(ViewIds2.img_fourth);

        bottomImgs = view.findViewById(ViewIds2.bottom_imgs);
        topDivider = view.findViewById(ViewIds2.top_divider);

        // layers and imgs share indexes, so slot i is shown through layers.get(i) and drawn into
        // imgs.get(i).
        layers = new ArrayList(4);
        layers.add(firstLayer);
        layers.add(secondLayer);
        layers.add(thirdLayer);
        layers.add(fourthLayer);

        imgs = new ArrayList(4);
        imgs.add(firstImg);
        imgs.add(secondImg);
        imgs.add(thirdImg);
        imgs.add(fourthImg);
    }

    public void setMembers(GroupChannel channel) {

        List members = channel.getMembers();

        // clear
        for(View view : layers) {
            // Every layer is hidden first, so slots shown by an earlier call don't stay visible.
            view.setVisibility(GONE);
        }

        ArrayList<MemberProfile> memberProfiles = new ArrayList<>();

        // A one-member channel returns early, before bottomImgs and topDivider are set, so those
        // keep whatever visibility an earlier call gave them.
        if(members.size() == 1) { // single person channel
            firstLayer.setVisibility(VISIBLE);
            String customType = channel.getCustomType();
            // Only the "me" type loads the member's own profile image, with profileDrawables[0] on
            // error; any other type shows the first fixed profile drawable.
            if(customType.equals("me")) {
                 String profileUrl = channel.getMembers().get(0).getProfileUrl();

                GlideImageLoader.getDrawableRequestBuilder(new ImageLoadTag(getClass(), "setMembers"), 1000, 605, firstImg, profileUrl, new RequestListener<BitmapDrawable>() {
                   @Override
                   public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                      firstImg.setImageDrawable(resource);
                      return false;
                   }
                   @Override
                   public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                      return false;
                   }
                }).apply(RequestOptions.errorOf(profileDrawables[0])).into(firstImg);
            } else {
                firstImg.setImageResource(DrawableIds2.i_ssgtalk_profile_1);
            }

            return;
        }else { // normal group channel
            // Each member is cast to Member and read through the User type for its id and profile
            // URL.
            for (Object object : members) {
                User user = (Member)object;
                String memberUserId = user.getUserId();

                if (memberUserId.equals(TalkManager.getInstance().getUserId())) { // don't show myself
                    continue;
                }

                // Ids starting with "S" are also left out and get no slot.
                if(memberUserId.startsWith("S")) {
                    continue;
                }

                // A matching contact supplies both the URL and the placeholder, whose index into
                // profileDrawables comes from HtmlUtils2.getImg; without a contact, the member's
                // own URL and profileDrawables[0] are used.
                ContactData contact = HtmlUtils2.getContactData(memberUserId);

                MemberProfile profile = new MemberProfile();
                profile.profileUrl = contact == null ? user.getProfileUrl() : contact.getProfileUrl();
                profile.placeholder = contact == null ? profileDrawables[0] : profileDrawables[HtmlUtils2.getImg(contact)];

                memberProfiles.add(profile);

            }
        }
        // With n profiles capped at 4: n=4 fills slots 0-3 with the bottom row and the divider;
        // n=3 fills slots 1-3 with the bottom row but no divider; n=2 fills slots 0-1 with the
        // divider but no bottom row; n=1 fills slot 0 only; n=0 leaves everything hidden.
        int listLength = memberProfiles.size() > layers.size()? layers.size(): memberProfiles.size();
        boolean shouldShowBottom = listLength > 2? true: false;
        bottomImgs.setVisibility(shouldShowBottom? VISIBLE: GONE);

        // with three members the first layer stays hidden
        int offset = (listLength == 3)? 1: 0;
        if(listLength > 1) {
           topDivider.setVisibility(listLength == 3? GONE: VISIBLE);
        } else {
           topDivider.setVisibility(GONE);
        }

        // i walks the slot indexes while i - offset walks the profile list from 0; with three
        // profiles, i runs from 1 to 3 and reads profiles 0 to 2.
        for(int i = offset; i < offset + listLength; i++) {
            layers.get(i).setVisibility(VISIBLE);
            MemberProfile profile = memberProfiles.get(i - offset);

            ImageView imageView = imgs.get(i);

            // Each load runs at low priority and shows the member's placeholder until the bitmap
            // arrives; the custom target then writes the bitmap into the same image view.
            GlideImageLoader.getBitmapRequestBuilder(new ImageLoadTag(getClass(), "setMembers"), 1000, 605, imageView, profile.profileUrl, null)
                .apply(new RequestOptions().priority(Priority.LOW)
                    .placeholder(profile.placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                @Override
                public void setResource(Bitmap bitmap) {
                    super.setResource(bitmap);
                    this.view.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * Holds the URL and placeholder resolved for one member before its image is loaded.
     */
    class MemberProfile {
        String profileUrl;
        int placeholder;

        MemberProfile() {
        }
    }
}
