/*
 * Carries two image strings, one named air and one named hotel, with read-only accessors.
 */
package com.minolio.feature.search_old.data.entity;

public class FlightDefaultImg {
    public String air;
    public String hotel;

    public String getAir() {
        return air;
    }

    public String getHotel() {
        return hotel;
    }
}
