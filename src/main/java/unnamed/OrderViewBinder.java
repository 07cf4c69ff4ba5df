/*
 * Fills one chatbot order row in a RecyclerView from the product at a given position of an
 * OrderProductListData. Each static bind method first calls isValidProductIndex, then sets the
 * holder's views in a fixed order: status, site text, mall name, body click, date, names, prices,
 * quantity, link area and image. The methods keep no state between calls; everything comes from
 * their arguments. Click listeners hold the list object and the position, and read the product
 * when the click happens. Clicks reach CsBotOrderListListener with the product's link URL, or with
 * the parent CSBotItem, the list data and a menu entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData;
import com.minolio.base.presentation.ssgtalk.view.widget.TextImageLinkView;

/**
 * Binds the chatbot order rows for three holder types: CsBotOrderListItemViewHolder, OrderListRowViewHolder
 * and OrderItemViewHolder. Each bind method writes or blanks every field on every call, so a
 * recycled holder never shows text from a row bound earlier.
 */
public class OrderViewBinder {
    /**
     * Returns true only when the product list is non-null, non-empty, position is below its size
     * and the element at position is non-null. For example, with three products, position 3 gives
     * false, and position 1 gives false if element 1 is null. mCustomData itself must not be null,
     * because getProductList is called on it directly.
     */
    public static boolean isValidProductIndex(CSBotProductListData.OrderProductListData mCustomData, int position) {
        // A missing list is treated the same as an out-of-range index, so callers can bind blank
        // rows without their own null check.
        if (mCustomData.getProductList() == null) {
            return false;
        } else if (mCustomData.getProductList().size() > 0) {
            // Only the upper bound is tested here, so callers pass a position that is zero or
            // more.
            if (position < mCustomData.getProductList().size()) {
                if (mCustomData.getProductList().get(position) != null) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Fills an CsBotOrderListItemViewHolder row from the product at position. The holder must really be an
     * CsBotOrderListItemViewHolder, or the casts throw ClassCastException.
     */
    public static void setCSBotMyOrderData(RecyclerView.ViewHolder holder, final Context mCt, final int position, final CSBotProductListData.OrderProductListData mCustomData, final CsBotOrderListListener listener, DisplayMall mPreDisplayMall) {
        // Despite its name, isEmptyData is true when the product at position exists. Every block
        // below branches on it and reads the product with getProductList().get(position) only
        // inside the true branch.
        boolean isEmptyData = isValidProductIndex(mCustomData, position);


        if (isEmptyData) {
            ((CsBotOrderListItemViewHolder) holder).getmOrderItemStatusName().setText(mCustomData.getProductList().get(position).getOrdItemStatNm());
        } else {
            ((CsBotOrderListItemViewHolder) holder).getmOrderItemStatusName().setText("");
        }

        // Site text falls back in order: siteInfo, then siteNm, then siteNmPlus. For example, an
        // empty siteInfo with siteNm "A" shows "A". If both are empty, siteNmPlus is shown as it
        // is.
        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSiteInfo())) {
                if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSiteNm())) {
                    ((CsBotOrderListItemViewHolder) holder).getmSiteInfo().setText(mCustomData.getProductList().get(position).getSiteNmPlus());
                } else {
                    ((CsBotOrderListItemViewHolder) holder).getmSiteInfo().setText(mCustomData.getProductList().get(position).getSiteNm());
                }
            } else {
                ((CsBotOrderListItemViewHolder) holder).getmSiteInfo().setText(mCustomData.getProductList().get(position).getSiteInfo());
            }
        } else {
            ((CsBotOrderListItemViewHolder) holder).getmSiteInfo().setText("");
        }


        // This runs after the site text is set and passes the same view to MallNameHelper. steNo
        // is used when it is non-empty, otherwise siteNo. A new DisplayMall is created when none
        // was passed.
        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSteNo())) {
                MallNameHelper.setMallName(mCt, ((CsBotOrderListItemViewHolder) holder).getmSiteInfo(), mCustomData.getProductList().get(position).getSiteNo(), mPreDisplayMall == null ? new DisplayMall() : mPreDisplayMall);
            } else {
                MallNameHelper.setMallName(mCt, ((CsBotOrderListItemViewHolder) holder).getmSiteInfo(), mCustomData.getProductList().get(position).getSteNo(), mPreDisplayMall == null ? new DisplayMall() : mPreDisplayMall);
            }
        } else {
            ((CsBotOrderListItemViewHolder) holder).getmSiteInfo().setText("");
        }

        // The listener reads getItemLnkdUrl from the list when clicked, not at bind time. A null
        // listener makes the click do nothing. A row without a valid product has its click handler
        // removed, so it does not open a link from an earlier binding.
        if (isEmptyData) {
            ((CsBotOrderListItemViewHolder) holder).getOrderBodyRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickOrderDetailListener(mCustomData.getProductList().get(position).getItemLnkdUrl());
                    }
                }
            });
        } else {
            ((CsBotOrderListItemViewHolder) holder).getOrderBodyRoot().setOnClickListener(null);
        }


        // The value from getOrordNo is handed to DateUtils together with the date view, and
        // DateUtils writes the view's text.
        if (isEmptyData) {
            DateUtils.setCalendarDateForCsbot(mCustomData.getProductList().get(position).getOrordNo(), ((CsBotOrderListItemViewHolder) holder).getmOrderRcpDates());
        } else {
            ((CsBotOrderListItemViewHolder) holder).getmOrderRcpDates().setText("");
        }

        if (isEmptyData) {
            ((CsBotOrderListItemViewHolder) holder).getmBrandNameItemName().setText(mCustomData.getProductList().get(position).getBrandNmItemNm());
        } else {
            ((CsBotOrderListItemViewHolder) holder).getmBrandNameItemName().setText("");
        }


        if (isEmptyData) {
            ((CsBotOrderListItemViewHolder) holder).getmUItemName().setText(mCustomData.getProductList().get(position).getUitemNm());
        } else {
            ((CsBotOrderListItemViewHolder) holder).getmUItemName().setText("");
        }

        // The real order amount goes through StringUtils2.convertCommaString before display. The
        // original amount below gets the same conversion.
        if (isEmptyData) {
            ((CsBotOrderListItemViewHolder) holder).getRlordAmt().setText(StringUtils2.convertCommaString(mCustomData.getProductList().get(position).getRlordAmt()));
        } else {
            ((CsBotOrderListItemViewHolder) holder).getRlordAmt().setText("");
        }

        // TextUtils.equals compares the two amount strings, with two nulls counting as equal. For
        // example, "9000" and "9000" hide the won sign, the original amount and the bar. "9000"
        // against "10000" shows them, with "10000" converted and struck through. The strike flag
        // is OR-ed into the existing paint flags.
        if (isEmptyData) {
            if (TextUtils.equals(mCustomData.getProductList().get(position).getRlordAmt(), mCustomData.getProductList().get(position).getOrdAmt())) {
                ((CsBotOrderListItemViewHolder) holder).getOrdWon().setVisibility(View.GONE);
                ((CsBotOrderListItemViewHolder) holder).getOrdAmt().setVisibility(View.GONE);
                ((CsBotOrderListItemViewHolder) holder).getBar().setVisibility(View.GONE);
            } else {
                ((CsBotOrderListItemViewHolder) holder).getOrdWon().setVisibility(View.VISIBLE);
                ((CsBotOrderListItemViewHolder) holder).getOrdAmt().setVisibility(View.VISIBLE);
                ((CsBotOrderListItemViewHolder) holder).getBar().setVisibility(View.VISIBLE);
                ((CsBotOrderListItemViewHolder) holder).getOrdAmt().setText(StringUtils2.convertCommaString(mCustomData.getProductList().get(position).getOrdAmt()));
                ((CsBotOrderListItemViewHolder) holder).getOrdAmt().setPaintFlags(((CsBotOrderListItemViewHolder) holder).getOrdAmt().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            ((CsBotOrderListItemViewHolder) holder).getOrdAmt().setText("");
        }

        // The quantity string is set as it comes, with no formatting.
        if (isEmptyData) {
            ((CsBotOrderListItemViewHolder) holder).getmRlordQty().setText(mCustomData.getProductList().get(position).getRlordQty());
        } else {
            ((CsBotOrderListItemViewHolder) holder).getmRlordQty().setText("");
        }

        ((CsBotOrderListItemViewHolder) holder).getmOrderListButtons().removeAllViews();

        // An empty image URL switches to the product's no-image URL. Otherwise the product image
        // URL is loaded into the item view.
        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getImgUrl())) {
                FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSBotMyOrderData"), 0, ((CsBotOrderListItemViewHolder) holder).getmImageViewItem(), mCustomData.getProductList().get(position).getNoImgUrl(), null);// 노이미지..
            } else {
                FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSBotMyOrderData"), 0, ((CsBotOrderListItemViewHolder) holder).getmImageViewItem(), mCustomData.getProductList().get(position).getImgUrl(), null);
            }
        } else {
            // For a row without a valid product, an empty URL is loaded into the same view. This
            // replaces any image request left from the view's previous binding.
            FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSBotMyOrderData"), 0, ((CsBotOrderListItemViewHolder) holder).getmImageViewItem(), "", null);
        }
    }

    public void setCsbotOrderData() {

    }

    /**
     * Same field binding as setCSBotMyOrderData, but for OrderListRowViewHolder. It also adds a
     * bottom link area driven only by the first link button.
     */
    public static void setCSbotOrderListData(RecyclerView.ViewHolder holder, final Context mCt, final int position, final CSBotProductListData.OrderProductListData mCustomData, final CSBotItem mParentItem, final CsBotOrderListListener listener, DisplayMall mPreDisplayMall) {
        // The fields are bound like setCSBotMyOrderData, through the getters of
        // OrderListRowViewHolder. This method also sets the clickability and visibility of the
        // bottom link area from the first link button.
        boolean isEmptyData = isValidProductIndex(mCustomData, position);

        if (isEmptyData) {
            ((OrderListRowViewHolder) holder).getOrderItemStatusName().setText(mCustomData.getProductList().get(position).getOrdItemStatNm());
        } else {
            ((OrderListRowViewHolder) holder).getOrderItemStatusName().setText("");
        }

        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSiteInfo())) {
                if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSiteNm())) {
                    ((OrderListRowViewHolder) holder).getSiteInfo().setText(mCustomData.getProductList().get(position).getSiteNmPlus());
                } else {
                    ((OrderListRowViewHolder) holder).getSiteInfo().setText(mCustomData.getProductList().get(position).getSiteNm());
                }
            } else {
                ((OrderListRowViewHolder) holder).getSiteInfo().setText(mCustomData.getProductList().get(position).getSiteInfo());
            }
        } else {
            ((OrderListRowViewHolder) holder).getSiteInfo().setText("");
        }

        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSteNo())) {
                MallNameHelper.setMallName(mCt, ((OrderListRowViewHolder) holder).getSiteInfo(), mCustomData.getProductList().get(position).getSiteNo(), mPreDisplayMall == null ? new DisplayMall() : mPreDisplayMall);
            } else {
                MallNameHelper.setMallName(mCt, ((OrderListRowViewHolder) holder).getSiteInfo(), mCustomData.getProductList().get(position).getSteNo(), mPreDisplayMall == null ? new DisplayMall() : mPreDisplayMall);
            }
        } else {
            ((OrderListRowViewHolder) holder).getSiteInfo().setText("");
        }


        // The body click sends the same order-detail callback as the other bind methods. It is
        // cleared for invalid rows.
        if (isEmptyData) {
            ((OrderListRowViewHolder) holder).getOrderBodyRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickOrderDetailListener(mCustomData.getProductList().get(position).getItemLnkdUrl());
                    }
                }
            });
        } else {
            ((OrderListRowViewHolder) holder).getOrderBodyRoot().setOnClickListener(null);
        }

        if (isEmptyData) {
            DateUtils.setCalendarDateForCsbot(mCustomData.getProductList().get(position).getOrordNo(), ((OrderListRowViewHolder) holder).getOrderRcpDates());
        } else {
            ((OrderListRowViewHolder) holder).getOrderRcpDates().setText("");
        }

        if (isEmptyData) {
            ((OrderListRowViewHolder) holder).getBrandNameItemName().setText(mCustomData.getProductList().get(position).getBrandNmItemNm());
        } else {
            ((OrderListRowViewHolder) holder).getBrandNameItemName().setText("");
        }

        if (isEmptyData) {
            ((OrderListRowViewHolder) holder).getUItemName().setText(mCustomData.getProductList().get(position).getUitemNm());
        } else {
            ((OrderListRowViewHolder) holder).getUItemName().setText("");
        }

        if (isEmptyData) {
            ((OrderListRowViewHolder) holder).getRlordAmt().setText(StringUtils2.convertCommaString(mCustomData.getProductList().get(position).getRlordAmt()));
        } else {
            ((OrderListRowViewHolder) holder).getRlordAmt().setText("");
        }

        if (isEmptyData) {
            if (TextUtils.equals(mCustomData.getProductList().get(position).getRlordAmt(), mCustomData.getProductList().get(position).getOrdAmt())) {
                ((OrderListRowViewHolder) holder).getOrdWon().setVisibility(View.GONE);
                ((OrderListRowViewHolder) holder).getOrdAmt().setVisibility(View.GONE);
                ((OrderListRowViewHolder) holder).getBar().setVisibility(View.GONE);
            } else {
                ((OrderListRowViewHolder) holder).getOrdWon().setVisibility(View.VISIBLE);
                ((OrderListRowViewHolder) holder).getOrdAmt().setVisibility(View.VISIBLE);
                ((OrderListRowViewHolder) holder).getBar().setVisibility(View.VISIBLE);
                ((OrderListRowViewHolder) holder).getOrdAmt().setText(StringUtils2.convertCommaString(mCustomData.getProductList().get(position).getOrdAmt()));
                ((OrderListRowViewHolder) holder).getOrdAmt().setPaintFlags(((OrderListRowViewHolder) holder).getOrdAmt().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            ((OrderListRowViewHolder) holder).getOrdAmt().setText("");
        }


        if (isEmptyData) {
            ((OrderListRowViewHolder) holder).getRlordQty().setText(mCustomData.getProductList().get(position).getRlordQty());
        } else {
            ((OrderListRowViewHolder) holder).getRlordQty().setText("");
        }

        // Only the first link button decides clickability. The bottom area gets a click listener
        // only when that entry exists and is non-null. In every other case, including invalid
        // rows, setClickable(false) is called.
        if (isEmptyData) {
            if (mCustomData.getLinkButtons() != null) {
                if (mCustomData.getLinkButtons().size() > 0) {
                    // mMenu is final so the listener can capture it. A click reports the menu that
                    // was first in the list at bind time.
                    final CSBotMenuListData mMenu = mCustomData.getLinkButtons().get(0);
                    if (mMenu != null) {
                        ((OrderListRowViewHolder) holder).getOrderListBottom().setClickable(true);
                        ((OrderListRowViewHolder) holder).getOrderListBottom().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    // The callback gets the parent item, the whole list data, this
                                    // row's position and the first menu entry. The listener itself
                                    // is checked for null when the click happens.
                                    listener.onClickOrderListListener(mParentItem, mCustomData, position, mMenu);
                                }
                            }
                        });
                    } else {
                        ((OrderListRowViewHolder) holder).getOrderListBottom().setClickable(false);
                    }
                } else {
                    ((OrderListRowViewHolder) holder).getOrderListBottom().setClickable(false);
                }
            } else {
                ((OrderListRowViewHolder) holder).getOrderListBottom().setClickable(false);
            }
        } else {
            ((OrderListRowViewHolder) holder).getOrderListBottom().setClickable(false);
        }

        // Visibility is decided apart from clickability. The area is shown, with its title set,
        // only when the first link button has a non-empty title. For example, a first button with
        // a null title makes the area clickable above but GONE here.
        if (isEmptyData) {
            if (mCustomData != null) {
                if (mCustomData.getLinkButtons() != null) {
                    if (mCustomData.getLinkButtons().size() > 0) {
                        if (mCustomData.getLinkButtons().get(0) != null) {
                            if (!TextUtils.isEmpty(mCustomData.getLinkButtons().get(0).getTitle())) {
                                ((OrderListRowViewHolder) holder).getOrderListBottom().setVisibility(View.VISIBLE);
                                ((OrderListRowViewHolder) holder).getOrderListTitle().setText(mCustomData.getLinkButtons().get(0).getTitle());
                            } else {
                                ((OrderListRowViewHolder) holder).getOrderListBottom().setVisibility(View.GONE);
                            }
                        } else {
                            ((OrderListRowViewHolder) holder).getOrderListBottom().setVisibility(View.GONE);
                        }
                    } else {
                        ((OrderListRowViewHolder) holder).getOrderListBottom().setVisibility(View.GONE);
                    }
                } else {
                    ((OrderListRowViewHolder) holder).getOrderListBottom().setVisibility(View.GONE);
                }
            } else {
                ((OrderListRowViewHolder) holder).getOrderListBottom().setVisibility(View.GONE);
            }
        } else {
            ((OrderListRowViewHolder) holder).getOrderListBottom().setVisibility(View.GONE);
        }

        // The ImageLoadTag names this method, so image requests from the three bind methods carry
        // different tags.
        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getImgUrl())) {
                FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSbotOrderListData"), 0, ((OrderListRowViewHolder) holder).getImageViewItem(), mCustomData.getProductList().get(position).getNoImgUrl(), null);// 노이미지..
            } else {
                FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSbotOrderListData"), 0, ((OrderListRowViewHolder) holder).getImageViewItem(), mCustomData.getProductList().get(position).getImgUrl(), null);
            }
        } else {
            FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSbotOrderListData"), 0, ((OrderListRowViewHolder) holder).getImageViewItem(), "", null);
        }
    }

    /**
     * Binds an OrderItemViewHolder row. It covers the same fields as the other bind methods, with
     * extra null checks that turn null strings into "". Instead of one bottom area, it builds one
     * TextImageLinkView for each non-null link button.
     */
    public static void setCSbotOrderUnitData(RecyclerView.ViewHolder holder, final Context mCt, final int position, final CSBotProductListData.OrderProductListData mCustomData, final CSBotItem mParentItem, final CsBotOrderListListener listener, DisplayMall mPreDisplayMall) {
        boolean isEmptyData = isValidProductIndex(mCustomData, position);

        if (isEmptyData) {
            ((OrderItemViewHolder) holder).getOrderItemStatusName().setText(mCustomData.getProductList().get(position).getOrdItemStatNm());
        } else {
            ((OrderItemViewHolder) holder).getOrderItemStatusName().setText("");
        }

        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSiteInfo())) {
                // Here a null siteNmPlus is replaced by "" before it reaches the view.
                if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSiteNm())) {
                    ((OrderItemViewHolder) holder).getSiteInfo().setText(mCustomData.getProductList().get(position).getSiteNmPlus() == null ? "" : mCustomData.getProductList().get(position).getSiteNmPlus());
                } else {
                    ((OrderItemViewHolder) holder).getSiteInfo().setText(mCustomData.getProductList().get(position).getSiteNm());
                }
            } else {
                ((OrderItemViewHolder) holder).getSiteInfo().setText(mCustomData.getProductList().get(position).getSiteInfo());
            }
        } else {
            ((OrderItemViewHolder) holder).getSiteInfo().setText("");
        }

        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getSteNo())) {
                // A null siteNo is passed to MallNameHelper as "". A non-empty steNo still takes
                // priority.
                MallNameHelper.setMallName(mCt, ((OrderItemViewHolder) holder).getSiteInfo(), mCustomData.getProductList().get(position).getSiteNo() == null ? "" : mCustomData.getProductList().get(position).getSiteNo(), mPreDisplayMall == null ? new DisplayMall() : mPreDisplayMall);
            } else {
                MallNameHelper.setMallName(mCt, ((OrderItemViewHolder) holder).getSiteInfo(), mCustomData.getProductList().get(position).getSteNo(), mPreDisplayMall == null ? new DisplayMall() : mPreDisplayMall);
            }
        } else {
            ((OrderItemViewHolder) holder).getSiteInfo().setText("");
        }


        if (isEmptyData) {
            ((OrderItemViewHolder) holder).getOrderBodyRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickOrderDetailListener(mCustomData.getProductList().get(position).getItemLnkdUrl());
                    }
                }
            });
        } else {
            ((OrderItemViewHolder) holder).getOrderBodyRoot().setOnClickListener(null);
        }

        if (isEmptyData) {
            DateUtils.setCalendarDateForCsbot(mCustomData.getProductList().get(position).getOrordNo(), ((OrderItemViewHolder) holder).getOrderRcpDates());
        } else {
            ((OrderItemViewHolder) holder).getOrderRcpDates().setText("");
        }

        // A null brand/item name is shown as "".
        if (isEmptyData) {
            ((OrderItemViewHolder) holder).getBrandNameItemName().setText(mCustomData.getProductList().get(position).getBrandNmItemNm() == null ? "" : mCustomData.getProductList().get(position).getBrandNmItemNm());

        } else {
            ((OrderItemViewHolder) holder).getBrandNameItemName().setText("");
        }

        if (isEmptyData) {
            ((OrderItemViewHolder) holder).getUItemName().setText(mCustomData.getProductList().get(position).getUitemNm());
        } else {
            ((OrderItemViewHolder) holder).getUItemName().setText("");
        }

        if (isEmptyData) {
            ((OrderItemViewHolder) holder).getRlordAmt().setText(StringUtils2.convertCommaString(mCustomData.getProductList().get(position).getRlordAmt()));
        } else {
            ((OrderItemViewHolder) holder).getRlordAmt().setText("");
        }

        if (isEmptyData) {
            if (TextUtils.equals(mCustomData.getProductList().get(position).getRlordAmt(), mCustomData.getProductList().get(position).getOrdAmt())) {
                ((OrderItemViewHolder) holder).getOrdWon().setVisibility(View.GONE);
                ((OrderItemViewHolder) holder).getOrdAmt().setVisibility(View.GONE);
                ((OrderItemViewHolder) holder).getBar().setVisibility(View.GONE);
            } else {
                ((OrderItemViewHolder) holder).getOrdWon().setVisibility(View.VISIBLE);
                ((OrderItemViewHolder) holder).getOrdAmt().setVisibility(View.VISIBLE);
                ((OrderItemViewHolder) holder).getBar().setVisibility(View.VISIBLE);
                ((OrderItemViewHolder) holder).getOrdAmt().setText(StringUtils2.convertCommaString(mCustomData.getProductList().get(position).getOrdAmt()));
                ((OrderItemViewHolder) holder).getOrdAmt().setPaintFlags(((OrderItemViewHolder) holder).getOrdAmt().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            ((OrderItemViewHolder) holder).getOrdAmt().setText("");
        }


        // A null quantity is shown as "".
        if (isEmptyData) {
            ((OrderItemViewHolder) holder).getRlordQty().setText(mCustomData.getProductList().get(position).getRlordQty() == null ? "" : mCustomData.getProductList().get(position).getRlordQty());
        } else {
            ((OrderItemViewHolder) holder).getRlordQty().setText("");
        }

        ((OrderItemViewHolder) holder).getOrderListButtons().removeAllViews();

        // Link button views are rebuilt on each bind. The removeAllViews call just above empties
        // the container first, so buttons from an earlier binding do not pile up. An invalid row,
        // or one with no buttons, leaves the container empty.
        if (isEmptyData) {
            if (mCustomData.getLinkButtons() != null) {
                if (mCustomData.getLinkButtons().size() > 0) {
                    // Views are added in the same order as getLinkButtons. The listener is
                    // attached directly to each view as it is added.
                    for (int i = 0; i < mCustomData.getLinkButtons().size(); i++) {
                        // A new TextImageLinkView is made on every pass. A rebind therefore always
                        // creates new button views instead of reusing old ones.
                        TextImageLinkView itemView = new TextImageLinkView(mCt);
                        final CSBotMenuListData mMenu = mCustomData.getLinkButtons().get(i);
                        // Null entries are skipped without adding a view, so there may be fewer
                        // views than list entries. For example, [A, null, B] adds two views,
                        // titled from A and B.
                        if (mMenu != null) {
                            // A null title is shown as "" on the button.
                            itemView.getTitle().setText(mCustomData.getLinkButtons().get(i).getTitle() == null ? "" : mCustomData.getLinkButtons().get(i).getTitle());
                            ((OrderItemViewHolder) holder).getOrderListButtons().addView(itemView);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        // The callback always gets 0 as its index argument,
                                        // whatever position or i is. The tapped button is told
                                        // apart only by the captured mMenu.
                                        listener.onClickOrderItemListener(mParentItem, mCustomData, 0, mMenu);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

        // The image is chosen as in the other bind methods: the no-image URL when getImgUrl is
        // empty, and an empty URL for invalid rows.
        if (isEmptyData) {
            if (TextUtils.isEmpty(mCustomData.getProductList().get(position).getImgUrl())) {
                FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSbotOrderUnitData"), 0, ((OrderItemViewHolder) holder).getImageViewItem(), mCustomData.getProductList().get(position).getNoImgUrl(), null);// 노이미지..
            } else {
                FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSbotOrderUnitData"), 0, ((OrderItemViewHolder) holder).getImageViewItem(), mCustomData.getProductList().get(position).getImgUrl(), null);
            }
        } else {
            FrescoImageLoader.loadImage(new ImageLoadTag(OrderViewBinder.class, "setCSbotOrderUnitData"), 0, ((OrderItemViewHolder) holder).getImageViewItem(), "", null);
        }
    }
}
