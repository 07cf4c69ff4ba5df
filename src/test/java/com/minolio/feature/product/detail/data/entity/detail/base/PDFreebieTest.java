/*
 * Checks that a freebie parsed from JSON by Gson keeps its item list after a round trip through
 * Java object serialization.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** Product detail: a product's freebies as they travel to another screen. */
public class PDFreebieTest {

    @Test
    public void freebieWithItemsSurvivesSerializationToAnotherScreen() throws Exception {
        // The JSON keys are spelled isFrebie and frebieItemList while the getter is
        // getFreebieItemList; the assertion passes only if Gson filled that list.
        PDFreebie freebie = new Gson().fromJson("{\"isFrebie\":\"Y\",\"frebieItemList\":[{\"cmptItemId\":\"F1\",\"itemNm\":\"Tote bag\"}]}", PDFreebie.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if the freebie or any object it holds cannot
        // be serialized, which fails the test before the assertion.
        new ObjectOutputStream(bytes).writeObject(freebie);
        PDFreebie copy = (PDFreebie) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("F1", copy.getFreebieItemList().get(0).getCmptItemId());
    }
}
