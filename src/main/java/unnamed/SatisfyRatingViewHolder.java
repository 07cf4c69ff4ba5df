/*
 * Holds the views of a satisfaction-rating bot message: a title, a root used as the bubble
 * background, enroll and complete opinion controls, a check layout, and five rating choices from
 * best to worst, each a layout, an image and a text. The constructor looks every view up once by
 * id, and the BottomUnitViewHolder overrides expose the title and root to the base class. The
 * remaining getters and setters only read or replace these references; a setter does not change
 * the view tree, only which view later callers get.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SatisfyRatingViewHolder extends BottomUnitViewHolder {

    /**
     * Returned by both getBotUnitTitle and getSatisfyRatingTitle, so setSatisfyRatingTitle also
     * changes the title the base class sees.
     */
    public TextView ratingTitle;

    /**
     * Root of the rating layout, handed out as the message bubble background.
     */
    public LinearLayout satisfyRatingRoot;

    /**
     * Text views inside the enroll and complete opinion containers declared below.
     */
    public TextView enrollOpinionTxt;
    public TextView completeOpinionTxt;

    public RelativeLayout enrollOpinion;
    public RelativeLayout completeOpinion;


    /**
     * The five rating choices share one pattern of layout, image and text; their accessors drop
     * "Item" from the Img and Txt names, as in getGoodImg.
     */
    public RelativeLayout csbotCheckLayout;
    public LinearLayout bestItemLayout;
    public ImageView    bestItemImg;
    public TextView     bestItemTxt;
    public LinearLayout goodItemLayout;
    public ImageView    goodItemImg;
    public TextView     goodItemTxt;
    public LinearLayout sosoItemLayout;
    public ImageView    sosoItemImg;
    public TextView     sosoItemTxt;
    public LinearLayout badItemLayout;
    public ImageView    badItemImg;
    public TextView     badItemTxt;
    public LinearLayout worstItemLayout;
    public ImageView    worstItemImg;
    public TextView     worstItemTxt;

    /**
     * findViewById returns null when an id is absent from itemView, so a layout lacking any of
     * these ids leaves that field null without an error.
     */
    public SatisfyRatingViewHolder(View itemView) {
        super(itemView);

        ratingTitle = itemView.findViewById(ViewIds.satisfy_rating_title);
        satisfyRatingRoot = itemView.findViewById(ViewIds.satisfy_rating_root);

        enrollOpinionTxt = itemView.findViewById(ViewIds.opinion_enroll_txt);
        completeOpinionTxt = itemView.findViewById(ViewIds.opinion_complete_txt);

        enrollOpinion = itemView.findViewById(ViewIds.opinion_enroll);
        completeOpinion = itemView.findViewById(ViewIds.opinion_complete);

        // Each lookup is independent of the others, so their order does not matter.
        csbotCheckLayout = itemView.findViewById(ViewIds.csbot_check_layout);
        bestItemLayout = itemView.findViewById(ViewIds.best_item_layout);
        bestItemImg    = itemView.findViewById(ViewIds.best_item_img);
        bestItemTxt    = itemView.findViewById(ViewIds.best_item_txt);
        goodItemLayout = itemView.findViewById(ViewIds.good_item_layout);
        goodItemImg    = itemView.findViewById(ViewIds.good_item_img);
        goodItemTxt    = itemView.findViewById(ViewIds.good_item_txt);
        sosoItemLayout = itemView.findViewById(ViewIds.soso_item_layout);
        sosoItemImg    = itemView.findViewById(ViewIds.soso_item_img);
        sosoItemTxt    = itemView.findViewById(ViewIds.soso_item_txt);
        badItemLayout = itemView.findViewById(ViewIds.bad_item_layout);
        badItemImg    = itemView.findViewById(ViewIds.bad_item_img);
        badItemTxt    = itemView.findViewById(ViewIds.bad_item_txt);
        worstItemLayout = itemView.findViewById(ViewIds.worst_item_layout);
        worstItemImg    = itemView.findViewById(ViewIds.worst_item_img);
        worstItemTxt    = itemView.findViewById(ViewIds.worst_item_txt);
    }

    /**
     * Supplies the title view to the base holder; it is the same object getSatisfyRatingTitle
     * returns.
     */
    @Override
    public TextView getBotUnitTitle() {
        return ratingTitle;
    }

    /**
     * Points the base holder's bubble background at the rating root.
     */
    @Override
    public View getMessageBubbleBackgroundLayout() {
        return satisfyRatingRoot;
    }

    public TextView getSatisfyRatingTitle() {
        return ratingTitle;
    }

    /**
     * Replaces the reference only; itemView still contains the view found in the constructor.
     */
    public void setSatisfyRatingTitle(TextView ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    public TextView getEnrollOpinionTxt() {
        return enrollOpinionTxt;
    }

    public void setEnrollOpinionTxt(TextView enrollOpinion) {
        this.enrollOpinionTxt = enrollOpinion;
    }

    public TextView getCompleteOpinionTxt() {
        return completeOpinionTxt;
    }

    public void setCompleteOpinionTxt(TextView completedOpinion) {
        this.completeOpinionTxt = completedOpinion;
    }

    /**
     * The holder keeps no link between a container and its text, so replacing one leaves the other
     * unchanged.
     */
    public RelativeLayout getEnrollOpinion() {
        return enrollOpinion;
    }

    public void setEnrollOpinion(RelativeLayout enrollOpinion) {
        this.enrollOpinion = enrollOpinion;
    }

    public RelativeLayout getCompleteOpinion() {
        return completeOpinion;
    }

    public void setCompleteOpinion(RelativeLayout completeOpinion) {
        this.completeOpinion = completeOpinion;
    }

    public LinearLayout getGoodItemLayout() {
        return goodItemLayout;
    }

    public void setGoodItemLayout(LinearLayout goodItemLayout) {
        this.goodItemLayout = goodItemLayout;
    }

    public ImageView getGoodImg() {
        return goodItemImg;
    }

    public void setGoodImg(ImageView goodItemImg) {
        this.goodItemImg = goodItemImg;
    }

    public TextView getGoodTxt() {
        return goodItemTxt;
    }

    public void setGoodTxt(TextView goodItemTxt) {
        this.goodItemTxt = goodItemTxt;
    }

    public LinearLayout getSosoItemLayout() {
        return sosoItemLayout;
    }

    public void setSosoItemLayout(LinearLayout sosoItemLayout) {
        this.sosoItemLayout = sosoItemLayout;
    }

    public ImageView getSosoImg() {
        return sosoItemImg;
    }

    public void setSosoImg(ImageView sosoItemImg) {
        this.sosoItemImg = sosoItemImg;
    }

    public TextView getSosoTxt() {
        return sosoItemTxt;
    }

    public void setSosoTxt(TextView sosoItemTxt) {
        this.sosoItemTxt = sosoItemTxt;
    }

    public LinearLayout getBestItemLayout() {
        return bestItemLayout;
    }

    public void setBestItemLayout(LinearLayout bestItemLayout) {
        this.bestItemLayout = bestItemLayout;
    }

    public ImageView getBestImg() {
        return bestItemImg;
    }

    public void setBestImg(ImageView bestItemImg) {
        this.bestItemImg = bestItemImg;
    }

    public TextView getBestTxt() {
        return bestItemTxt;
    }

    public void setBestTxt(TextView bestItemTxt) {
        this.bestItemTxt = bestItemTxt;
    }

    public RelativeLayout getCSbotCheckLayout() {
        return csbotCheckLayout;
    }

    public void setCSbotCheckLayout(RelativeLayout csbotCheckLayout) {
        this.csbotCheckLayout = csbotCheckLayout;
    }
    /**
     * The bad and worst accessors mirror the others, each getter returning exactly the field set
     * by its paired setter.
     */
    public LinearLayout getBadItemLayout() {
        return badItemLayout;
    }

    public void setBadItemLayout(LinearLayout badItemLayout) {
        this.badItemLayout = badItemLayout;
    }

    public ImageView getBadImg() {
        return badItemImg;
    }

    public void setBadImg(ImageView badItemImg) {
        this.badItemImg = badItemImg;
    }

    public TextView getBadTxt() {
        return badItemTxt;
    }

    public void setBadTxt(TextView badItemTxt) {
        this.badItemTxt = badItemTxt;
    }

    public LinearLayout getWorstItemLayout() {
        return worstItemLayout;
    }

    public void setWorstItemLayout(LinearLayout worstItemLayout) {
        this.worstItemLayout = worstItemLayout;
    }

    public ImageView getWorstImg() {
        return worstItemImg;
    }

    public void setWorstImg(ImageView worstItemImg) {
        this.worstItemImg = worstItemImg;
    }

    public TextView getWorstTxt() {
        return worstItemTxt;
    }

    /**
     * Like every setter here, no null check is made, so passing null makes later getWorstTxt calls
     * return null.
     */
    public void setWorstTxt(TextView worstItemTxt) {
        this.worstItemTxt = worstItemTxt;
    }
}
