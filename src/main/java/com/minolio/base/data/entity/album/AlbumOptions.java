/*
 * Immutable settings object: the Builder holds the defaults, each setter changes one value and
 * returns the builder for chaining, and build copies the current values into final fields. Later
 * setter calls on the same builder do not change options that were already built.
 */
package com.minolio.base.data.entity.album;

/**
 * What the album picker shows and lets the user pick: images and/or videos, the grid column count,
 * one or several pictures (and how many at most) and the header style. Built with {@link Builder}.
 */
public class AlbumOptions {

    public enum CheckMode {
        SINGLE_IMAGE,
        MULTIPLE_IMAGES
    }

    public enum HeaderMode {
        DEFAULT,
        GRAY
    }

    /**
     * The values are stored as the builder had them, with no range check.
     */
    public final int columnCount;
    public final boolean imageEnabled;
    public final boolean videosEnabled;
    public final int checkLimitCount;
    public final CheckMode checkMode;
    public final HeaderMode headerMode;

    private AlbumOptions(Builder builder) {
        this.columnCount = builder.columnCount;
        this.imageEnabled = builder.imageEnabled;
        this.videosEnabled = builder.videosEnabled;
        this.checkLimitCount = builder.checkLimitCount;
        this.checkMode = builder.checkMode;
        this.headerMode = builder.headerMode;
    }

    /**
     * Defaults are 3 columns, images on, videos off, at most 10 checked, several pictures and the
     * default header. For example, new Builder().setVideosEnabled(true).build() gives a 3-column
     * grid of images and videos in which up to 10 can be checked.
     */
    public static class Builder {
        private int columnCount = 3;
        private boolean imageEnabled = true;
        private boolean videosEnabled;
        private int checkLimitCount = 10;
        private CheckMode checkMode = CheckMode.MULTIPLE_IMAGES;
        private HeaderMode headerMode = HeaderMode.DEFAULT;

        public Builder setImageColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public Builder setImageEnabled(boolean imageEnabled) {
            this.imageEnabled = imageEnabled;
            return this;
        }

        public Builder setVideosEnabled(boolean videosEnabled) {
            this.videosEnabled = videosEnabled;
            return this;
        }

        public Builder setCheckLimitCount(int checkLimitCount) {
            this.checkLimitCount = checkLimitCount;
            return this;
        }

        /**
         * A null mode (the caller gave none) is kept as it is.
         */
        public Builder setCheckMode(CheckMode checkMode) {
            this.checkMode = checkMode;
            return this;
        }

        public Builder setHeaderMode(HeaderMode headerMode) {
            this.headerMode = headerMode;
            return this;
        }

        /**
         * Each call makes a new object, so one builder can produce several option sets.
         */
        public AlbumOptions build() {
            return new AlbumOptions(this);
        }
    }
}
