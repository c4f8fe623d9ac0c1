package com.MelmeVik.fugen.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GovtCinemaTest {
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void logIn() {
        TestSupport.logIn();
    }

    @Test
    public void govtNotesListAndOpenANote() throws Exception {
        Govt_Note notes = Robolectric.buildActivity(Govt_Note.class).setup().get();
        Intent detail = TestSupport.tapFirstPoster(notes, 2);
        assertEquals(Content_note.class.getName(), detail.getComponent().getClassName());

        Content_note note = Robolectric.buildActivity(Content_note.class, detail).setup().get();
        assertEquals("Water supply", ((TextView) note.findViewById(R.id.textView)).getText().toString());
        assertEquals("No water on Sunday.", ((TextView) note.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void cinemaListsFilmsAndOpensTheBookingPage() throws Exception {
        Teste cinema = Robolectric.buildActivity(Teste.class).setup().get();
        Intent book = TestSupport.tapFirstPoster(cinema, 2);
        assertEquals(Cinima_book.class.getName(), book.getComponent().getClassName());

        Cinima_book page = Robolectric.buildActivity(Cinima_book.class, book).setup().get();
        assertEquals("http://media.example/pollachiapp/book/1", shadowOf(page.webView).getLastLoadedUrl());
    }
}
