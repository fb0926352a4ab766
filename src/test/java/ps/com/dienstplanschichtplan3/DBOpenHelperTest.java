package ps.com.dienstplanschichtplan3;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DBOpenHelperTest {

    private DBOpenHelper db = new DBOpenHelper(RuntimeEnvironment.getApplication());

    private void dienst(int tag, int monat, String name) {
        db.Dienst_Neu(tag, monat, 2026, String.format("2026-%02d-%02d", monat, tag), 1, name, 480, 30, 0,
                "08:00", 8, 0, "16:00", 16, 0, "#ff000000", 0xff000000, "");
    }

    /** The values of one column, row by row; the cursor is closed. */
    private static List<String> spalte(Cursor c, String name) {
        List<String> werte = new ArrayList<String>();
        while (c.moveToNext()) werte.add(c.getString(c.getColumnIndex(name)));
        c.close();
        return werte;
    }

    private int erstesId(Cursor c) {
        return Integer.parseInt(spalte(c, GV.A0).get(0));
    }

    @Test
    public void shiftsAreAddedListedUpdatedAndDeleted() {
        dienst(15, 3, "Mitte");
        db.Dienst_Hinzuefugen(2, 3, 2026, "2026-03-02", 1, "Anfang", 480, 30, 0, "08:00", 8, 0, "16:00", 16, 0, "#ff000000", 0, "");
        dienst(31, 3, "Ende");
        dienst(1, 4, "April");
        assertEquals(Arrays.asList("Anfang", "Mitte", "Ende"), spalte(db.Alle_Dienste(3, 2026), GV.A6));

        int id = erstesId(db.Alle_Dienste(4, 2026));
        db.Dienst_Aendern(id, 2, "Urlaub", 0, 0, 1, "von", 0, 0, "bis", 0, 0, "#ff00ff00", 0xff00ff00, "Meer");
        assertEquals(Arrays.asList("Urlaub"), spalte(db.Dienst_ID(id), GV.A6));
        assertEquals(Arrays.asList("2026-04-01"), spalte(db.Dienst_ID(id), GV.A4));
        assertEquals(Arrays.asList("Meer"), spalte(db.Dienst_ID(id), GV.A31));

        db.Dienste_Loeschen_ID(erstesId(db.Alle_Dienste(3, 2026)));
        assertEquals(Arrays.asList("Mitte", "Ende"), spalte(db.Alle_Dienste(3, 2026), GV.A6));
        db.Dienste_Loeschen_Monat_Jahr(3, 2026);
        assertEquals(0, db.Alle_Dienste(3, 2026).getCount());
        assertEquals(1, db.Alle_Dienste(4, 2026).getCount());
        db.Dienste_Loeschen_ALLE();
        assertEquals(0, db.Alle_Dienste(4, 2026).getCount());
    }

    @Test
    public void rangeDeleteIncludesBothEnds() {
        for (int tag = 1; tag <= 4; tag++) dienst(tag, 3, "T" + tag);
        db.Dienste_Loeschen_von_bis(new GregorianCalendar(2026, 2, 2).getTime(), new GregorianCalendar(2026, 2, 3).getTime());
        assertEquals(Arrays.asList("T1", "T4"), spalte(db.Alle_Dienste(3, 2026), GV.A6));
    }

    @Test
    public void shiftTypesAreAddedUpdatedAndDeleted() {
        assertEquals(Arrays.asList("Day", "Night", "free", "holiday", "ill"), spalte(db.DienstArten_Alle(), GV.S1));
        db.DienstArt_Hinzufuegen("Spät", 0, "14:00", 14, 0, "22:00", 22, 0, 30, 480, "#ff0000ff", 0xff0000ff, "N");
        assertEquals(Arrays.asList("Spät"), spalte(db.DienstArt(6), GV.S1));
        db.DienstArt_update(6, "Spät2", 0, "15:00", 15, 0, "23:00", 23, 0, 15, 480, "#ff0000ff", 0xff0000ff, "M");
        assertEquals(Arrays.asList("15"), spalte(db.DienstArt(6), GV.S3a));
        assertEquals(Arrays.asList("M"), spalte(db.DienstArt(6), GV.S12));
        db.DienstArtLoeschen(2);
        assertEquals(Arrays.asList("1", "3", "4", "5", "6"), spalte(db.DienstArten_Alle(), GV.S0));
        db.DienstArtLoeschen_Ab_id(4);
        assertEquals(Arrays.asList("1", "3", "4"), spalte(db.DienstArten_Alle(), GV.S0));
    }

    @Test
    public void optionsRowIsReadAndItsPauseUpdated() {
        db.Optionen_update(30);
        Cursor c = db.Optionen();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(30, c.getInt(c.getColumnIndex(GV.O3)));
        assertEquals(24, c.getInt(c.getColumnIndex(GV.O1)));
        assertEquals("mail@domain.com", c.getString(c.getColumnIndex(GV.O4)));
    }

    @Test
    public void shiftTypesAreSeededInTheDeviceLanguage() {
        Locale vorher = Locale.getDefault();
        try {
            String[][] erwartet = {{"de", "Tag"}, {"fr", "Jour"}, {"es", "Día"}, {"it", "Giorno"}, {"en", "Day"}};
            for (String[] sprache : erwartet) {
                db.Tabelle_Loeschen(GV.TabDienstArten);
                Locale.setDefault(new Locale(sprache[0]));
                db = new DBOpenHelper(RuntimeEnvironment.getApplication());
                List<String> namen = spalte(db.DienstArten_Alle(), GV.S1);
                assertEquals(5, namen.size());
                assertEquals(sprache[1], namen.get(0));
            }
            db.DienstArtLoeschen_Ab_id(0);
            Locale.setDefault(Locale.JAPANESE);
            assertEquals(0, new DBOpenHelper(RuntimeEnvironment.getApplication()).DienstArten_Alle().getCount());
        } finally {
            Locale.setDefault(vorher);
        }
    }

    @Test
    public void emptiedAndDroppedTablesComeBackAtTheNextConstruction() {
        db.DienstArtLoeschen_Ab_id(0);
        dienst(1, 3, "Weg");
        db.Tabelle_Loeschen(GV.TabDienste);
        db.Tabelle_Loeschen(GV.TabOptionen);
        db = new DBOpenHelper(RuntimeEnvironment.getApplication());
        assertEquals(5, db.DienstArten_Alle().getCount());
        assertEquals(0, db.Alle_Dienste(3, 2026).getCount());
        assertEquals(1, db.Optionen().getCount());
    }
}
