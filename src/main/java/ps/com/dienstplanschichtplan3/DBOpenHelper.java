/*
 * Wraps the app's SQLite database of shift entries, shift types and a single options row behind
 * SQLiteOpenHelper. Construction opens the writable database and then runs onCreate itself, so the
 * three tables and their seed rows are checked every time the helper is built, not only when the
 * file is new; onUpgrade also just reruns onCreate. Reads return raw Cursors built from
 * concatenated SQL. Inserts and updates go through ContentValues keyed by column names held in GV.
 * Most deletes run as rawQuery statements that are stepped once and closed. Entry rows store a
 * shift type's id together with the type's other fields as passed in, so editing a type later
 * leaves existing entries unchanged.
 */
package ps.com.dienstplanschichtplan3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Every method calls getWritableDatabase, which SQLiteOpenHelper caches after the first open, so
 * repeated calls reuse one open database instead of opening a new one each time.
 */
public class DBOpenHelper extends SQLiteOpenHelper{

    public DBOpenHelper(Context context) {
        // The null CursorFactory gives the default SQLite cursor; the file name and schema version
        // come from GV, and raising DB_Version sends an existing database through onUpgrade.
        super(context,GV.DB_Name, null,GV.DB_Version);
        // getWritableDatabase calls onCreate on its own only for a new file; calling it again here
        // repeats table creation and seeding on every construction, which the IF NOT EXISTS
        // clauses and the count(*) checks keep from creating anything twice.
        onCreate(this.getWritableDatabase());
    }

    /**
     * Drops the named table if it exists, quoting the name the same way onCreate does, and returns
     * true whenever execSQL finishes, since a missing table is not an error; if the name is one of
     * the three from onCreate, the next construction of this helper recreates it empty and seeds
     * it.
     */
    public boolean Tabelle_Loeschen(String Tab)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS '" +Tab +"'");
        return true;
    }

    /**
     * Returns all entries for one month and year in datum order; for example Monat=3 builds "...
     * WHERE Monat=3 and Jahr=<Jahr> ORDER BY datum". The caller owns the Cursor and must close it,
     * and a month without entries yields a Cursor with zero rows.
     */
    public Cursor Alle_Dienste(int Monat ,int Jahr)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * from "+GV.TabDienste + " WHERE Monat="+Monat+" and Jahr="+Jahr + " ORDER BY datum",null);
    }

    /**
     * Fetches the entry with the given id; the Cursor is empty when no entry has that id, so
     * callers should check moveToFirst before reading.
     */
    public Cursor Dienst_ID(int id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * from "+GV.TabDienste + " WHERE id="+id,null);
    }

    /**
     * Deletes entries whose datum lies between the two days. BETWEEN includes both ends, so
     * passing the same Date twice removes that one day, and passing Datum1 after Datum2 matches
     * nothing.
     */
    public void Dienste_Loeschen_von_bis(Date Datum1,Date Datum2)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The zero-padded yyyy-MM-dd text drops the time of day and sorts in calendar order as
        // plain strings, so the range test only matches if datum is stored in this same form.
        SimpleDateFormat s =new SimpleDateFormat("yyyy-MM-dd");
               // the DELETE only runs once the cursor is moved
               Cursor res=db.rawQuery("DELETE FROM " +GV.TabDienste + " WHERE datum BETWEEN '"+ s.format(Datum1) +"' AND '" +s.format(Datum2)+"'",null);
               // Nothing is read from the cursor, so the caller cannot learn how many entries were
               // removed.
               if(res!=null){res.moveToFirst();res.close();}
    }

    /**
     * Clears the same month/year pair that Alle_Dienste reads. SQLite column names are
     * case-insensitive, so monat and jahr here match Monat and Jahr there. A null argument is
     * concatenated as the text null, and =null matches no row.
     */
    public void Dienste_Loeschen_Monat_Jahr(Integer Monat, Integer Jahr)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res=db.rawQuery("DELETE FROM " +GV.TabDienste + " WHERE monat="+Monat+" AND jahr="+Jahr,null);
        if(res!=null){res.moveToFirst();res.close();}
    }

    /**
     * Removes one entry using the same step-and-close pattern; an id with no entry deletes nothing
     * and raises no error.
     */
    public void Dienste_Loeschen_ID(Integer xid)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res=db.rawQuery("DELETE FROM " +GV.TabDienste + " WHERE id="+xid,null);
        if(res!=null){res.moveToFirst();res.close();}
    }

    /**
     * Empties the entries table but keeps its definition, unlike Tabelle_Loeschen, so no
     * recreation is needed. Because the key column is AUTOINCREMENT, new ids continue above the
     * highest one ever used instead of restarting.
     */
    public void Dienste_Loeschen_ALLE()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res=db.rawQuery("DELETE FROM " +GV.TabDienste ,null);
        if(res!=null){res.moveToFirst();res.close();}
    }


    /**
     * Builds one entry row: T, M, J and the Datum text go into GV.A1 to A4, the shift type's id
     * and fields into GV.A5 to A17, and the note into GV.A31. Every column not put here stays
     * NULL. The result is false only when an exception reaches the catch block.
     */
    public boolean Dienst_Hinzuefugen(Integer T,
                                         Integer M,Integer J,String Datum,Integer idDienst1,String Dienst1,Integer dauer1,Integer pause1,Integer oZeit1,String Von1,Integer vonStd1,Integer vonMin1,String Bis1,Integer bisStd1,Integer bisMin1,String Farbe1,Integer FarbCode1,
                                         String Notiz)
    {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();

            contentValues.put(GV.A1, T);
            contentValues.put(GV.A2, M);
            contentValues.put(GV.A3, J);
            contentValues.put(GV.A4, Datum);

            contentValues.put(GV.A5, idDienst1);
            contentValues.put(GV.A6, Dienst1);
            contentValues.put(GV.A7, dauer1);
            contentValues.put(GV.A8, pause1);
            contentValues.put(GV.A9, oZeit1);
            contentValues.put(GV.A10, Von1);
            contentValues.put(GV.A11, vonStd1);
            contentValues.put(GV.A12, vonMin1);
            contentValues.put(GV.A13, Bis1);
            contentValues.put(GV.A14, bisStd1);
            contentValues.put(GV.A15, bisMin1);
            contentValues.put(GV.A16, Farbe1);
            contentValues.put(GV.A17, FarbCode1);

            contentValues.put(GV.A31, Notiz);
            db.insert(GV.TabDienste, null, contentValues);
            return true;
        }
        catch (Exception e)
        {
            // The failure is only logged under a fixed tag and reported through the return value,
            // so callers have to check it.
            Log.e("Plan12",e.getMessage());
            return false;
        }
    }

    /**
     * Lists every shift type in ascending id order; the caller closes the Cursor.
     */
    public Cursor DienstArten_Alle()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * from "+ GV.TabDienstArten + " ORDER BY id",null);
    }

    /**
     * Returns the shift type with that id, or a Cursor with zero rows when none exists.
     */
    public Cursor DienstArt(int id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * from "+ GV.TabDienstArten + " WHERE id="+id,null);
    }

    /**
     * Overwrites the editable fields of one shift type. Columns not put here, such as GV.S6, S7,
     * S11 and S13 to S16, keep their stored values. Returns true when at least one row changed and
     * false when no type has that id.
     */
    public boolean DienstArt_update(int xid,String dienst,int ohnezeit,String von,int vonStd,int vonMin,String bis,int bisStd,int bisMin,int pause,int minuten,String farbe,int farbenCode,String Notiz)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(GV.S1, dienst);
        contentValues.put(GV.S2, ohnezeit);
        contentValues.put(GV.S3, von);
        contentValues.put(GV.S3a, vonStd);
        contentValues.put(GV.S3b, vonMin);
        contentValues.put(GV.S4, bis);
        contentValues.put(GV.S4a, bisStd);
        contentValues.put(GV.S4b, bisMin);
        contentValues.put(GV.S5, pause);
        // GV.S8 is declared REAL in onCreate, so the int minuten is stored there as a whole
        // number, while the seed rows store values such as 480.0.
        contentValues.put(GV.S8, minuten);
        contentValues.put(GV.S9, farbe);
        contentValues.put(GV.S10, farbenCode);
        contentValues.put(GV.S12, Notiz);

        long res = db.update(GV.TabDienstArten,contentValues,"id='"+xid+"'",null);
        return res>0;
    }

    /**
     * Deletes one shift type. Entries that stored this type's id and fields keep them, because
     * nothing here touches the entries table.
     */
    public void DienstArtLoeschen(int xid)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res=db.rawQuery("DELETE FROM " + GV.TabDienstArten + " WHERE id="+xid,null);
        if(res!=null ){res.moveToFirst();res.close();}
    }

    /**
     * Removes every shift type whose id is greater than xid; for example xid=5 keeps ids 1 to 5
     * and deletes 6 onward, and xid=0 removes all types with positive ids.
     */
    public void DienstArtLoeschen_Ab_id(int xid)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res=db.rawQuery("DELETE FROM " + GV.TabDienstArten + " WHERE id >"+xid,null);
        if(res!=null ){res.moveToFirst();res.close();}
    }

    /**
     * Adds a shift type with the same field-to-column mapping as DienstArt_update; insert returns
     * -1 on failure, which becomes false.
     */
    public boolean DienstArt_Hinzufuegen(String dienst,int ohnezeit,String von,int vonStd,int vonMin,String bis,int bisStd,int bisMin,int pause,int minuten,String farbe,int farbenCode,String Notiz)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(GV.S1, dienst);
        contentValues.put(GV.S2, ohnezeit);
        contentValues.put(GV.S3, von);
        contentValues.put(GV.S3a, vonStd);
        contentValues.put(GV.S3b, vonMin);
        contentValues.put(GV.S4, bis);
        contentValues.put(GV.S4a, bisStd);
        contentValues.put(GV.S4b, bisMin);
        contentValues.put(GV.S5, pause);
        contentValues.put(GV.S8, minuten);
        contentValues.put(GV.S9, farbe);
        contentValues.put(GV.S10, farbenCode);
        contentValues.put(GV.S12, Notiz);
        
        long res = db.insert(GV.TabDienstArten, null, contentValues);
        return res != -1;
    }

    /**
     * Builds the entry row with exactly the column mapping of Dienst_Hinzuefugen, so both produce
     * the same row from the same arguments and return false only when an exception is caught.
     */
    public boolean Dienst_Neu(Integer T,
                                  Integer M,Integer J,String Datum,Integer idDienst1,String Dienst1,Integer dauer1,Integer pause1,Integer oZeit1,String Von1,Integer vonStd1,Integer vonMin1,String Bis1,Integer bisStd1,Integer bisMin1,String Farbe1,Integer FarbCode1,
                                  String Notiz1)
    {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();

            contentValues.put(GV.A1, T);
            contentValues.put(GV.A2, M);
            contentValues.put(GV.A3, J);
            contentValues.put(GV.A4, Datum);

            contentValues.put(GV.A5, idDienst1);
            contentValues.put(GV.A6, Dienst1);
            contentValues.put(GV.A7, dauer1);
            contentValues.put(GV.A8, pause1);
            contentValues.put(GV.A9, oZeit1);
            contentValues.put(GV.A10, Von1);
            contentValues.put(GV.A11, vonStd1);
            contentValues.put(GV.A12, vonMin1);
            contentValues.put(GV.A13, Bis1);
            contentValues.put(GV.A14, bisStd1);
            contentValues.put(GV.A15, bisMin1);
            contentValues.put(GV.A16, Farbe1);
            contentValues.put(GV.A17, FarbCode1);

            contentValues.put(GV.A31, Notiz1);
            db.insert(GV.TabDienste, null, contentValues);
            return true;
        }
        catch (Exception e)
        {
            Log.e("Plan12",e.getMessage());
            return false;
        }
    }

    /**
     * Rewrites the type fields and note of an existing entry but leaves GV.A1 to A4 untouched, so
     * the entry keeps its date. Returns true when a row changed, and false when no entry has that
     * id or an exception was caught.
     */
    public boolean Dienst_Aendern(Integer id,
                                     Integer idDienst1,String Dienst1,Integer dauer1,Integer pause1,Integer oZeit1,String Von1,Integer vonStd1,Integer vonMin1,String Bis1,Integer bisStd1,Integer bisMin1,String Farbe1,Integer FarbCode1,
                                     String Notiz1)
    {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();


            contentValues.put(GV.A5, idDienst1);
            contentValues.put(GV.A6, Dienst1);
            contentValues.put(GV.A7, dauer1);
            contentValues.put(GV.A8, pause1);
            contentValues.put(GV.A9, oZeit1);
            contentValues.put(GV.A10, Von1);
            contentValues.put(GV.A11, vonStd1);
            contentValues.put(GV.A12, vonMin1);
            contentValues.put(GV.A13, Bis1);
            contentValues.put(GV.A14, bisStd1);
            contentValues.put(GV.A15, bisMin1);
            contentValues.put(GV.A16, Farbe1);
            contentValues.put(GV.A17, FarbCode1);

            contentValues.put(GV.A31, Notiz1);
            long res = db.update(GV.TabDienste, contentValues,"id='"+id+"'",null);
            return res > 0;
        }
        catch (Exception e)
        {
            Log.e("Plan12",e.getMessage());
            return false;
        }
    }

    /**
     * Reads only the options row with id 1; the seed in onCreate is the first insert into an empty
     * AUTOINCREMENT table, so that row normally gets id 1.
     */
    public Cursor Optionen()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * FROM " + GV.TabOptionen + " WHERE id=1",null);
    }

    /**
     * Changes only GV.O3 of the options row; all other option columns keep their values.
     */
    public boolean Optionen_update(int opt3)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(GV.O3, opt3);
        long res = db.update(GV.TabOptionen,contentValues,"id=1",null);
        return res != -1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table has its own try block, so an error while creating or seeding one table is
        // logged and the following tables are still handled.
        try
        {
            // Defines GV.A0 as the AUTOINCREMENT key and GV.A1 to A40 as integer or TEXT columns.
            // IF NOT EXISTS leaves an installed table as it is, so a column added to this
            // statement only appears in databases whose table does not exist yet.
            db.execSQL("CREATE TABLE IF NOT EXISTS '"+ GV.TabDienste
                    +"' ("+ GV.A0 +" integer primary key autoincrement" +
                    ", '"+ GV.A1 +"' integer" +
                    ", '"+ GV.A2+"' integer" +
                    ", '"+ GV.A3 +"' integer" +
                    ",'"+ GV.A4 +"' TEXT" +
                    ",'"+ GV.A5 +"' integer" +
                    ",'"+ GV.A6 +"' TEXT" +
                    ",'"+ GV.A7 +"' integer" +
                    ",'"+ GV.A8 +"' integer"+
                    ",'"+ GV.A9 +"' integer" +
                    ",'"+ GV.A10 +"' TEXT" +
                    ",'"+ GV.A11 +"' integer" +
                    ",'"+ GV.A12 +"' integer" +
                    ",'"+ GV.A13 +"' TEXT" +
                    ",'"+ GV.A14 +"' integer" +
                    ",'"+ GV.A15 +"' integer" +
                    ",'"+ GV.A16 +"' TEXT" +
                    ",'"+ GV.A17 +"' integer" +

                    ",'"+ GV.A18 +"' integer" +
                    ",'"+ GV.A19 +"' TEXT" +
                    ",'"+ GV.A20 +"' integer" +
                    ",'"+ GV.A21 +"' integer" +
                    ",'"+ GV.A22 +"' integer" +
                    ",'"+ GV.A23 +"' TEXT" +
                    ",'"+ GV.A24 +"' integer" +
                    ",'"+ GV.A25 +"' integer" +
                    ",'"+ GV.A26 +"' TEXT" +
                    ",'"+ GV.A27 +"' integer" +
                    ",'"+ GV.A28 +"' integer" +
                    ",'"+ GV.A29 +"' TEXT" +
                    ",'"+ GV.A30 +"' integer" +

                    ",'"+ GV.A31 +"' TEXT" +
                    ",'"+ GV.A32 +"' integer" +
                    ",'"+ GV.A33 +"' TEXT" +
                    ",'"+ GV.A34 +"' TEXT" +
                    ",'"+ GV.A35 +"' TEXT" +
                    ",'"+ GV.A36 +"' TEXT" +
                    ",'"+ GV.A37 +"' TEXT" +
                    ",'"+ GV.A38 +"' TEXT" +
                    ",'"+ GV.A39 +"' TEXT" +
                    ",'"+ GV.A40 +"' TEXT" +

                    ");");

        }
        catch (Exception e)
        {
            Log.e("ERROR","Plan11:"+ GV.TabDienste + e.getMessage().toString());
        }
        try
        {
            db.execSQL("CREATE TABLE IF NOT EXISTS '"+ GV.TabDienstArten
                    +"' ("+ GV.S0 +" integer primary key autoincrement" +
                    ", '"+ GV.S1 +"' TEXT" +
                    ", '"+ GV.S2 +"' integer" +
                    ", '"+ GV.S3 +"' TEXT" +
                    ",'"+ GV.S3a +"' integer" +
                    ",'"+ GV.S3b +"' integer" +
                    ",'"+ GV.S4 +"' TEXT" +
                    ",'"+ GV.S4a +"' integer" +
                    ",'"+ GV.S4b +"' integer" +
                    ",'"+ GV.S5 +"' integer"+
                    ",'"+ GV.S6 +"' TEXT" +
                    ",'"+ GV.S7 +"' TEXT" +
                    ",'"+ GV.S8 +"' REAL" +
                    ",'"+ GV.S9 +"' TEXT"+
                    ",'"+ GV.S10 +"' integer" +
                    ",'"+ GV.S11 +"' integer" +
                    ",'"+ GV.S12 +"' TEXT" +
                    ",'"+ GV.S13 +"' TEXT" +
                    ",'"+ GV.S14 +"' TEXT" +
                    ",'"+ GV.S15 +"' TEXT" +
                    ",'"+ GV.S16 +"' TEXT" +
                    ");");
            // Seeding depends only on the row count. If a user deletes every shift type, the next
            // construction of the helper writes the defaults again.
            Cursor DienstArtenCount = db.rawQuery( "select count(*) from "+ GV.TabDienstArten, null );
            DienstArtenCount.moveToFirst();
            int x=DienstArtenCount.getInt(0);
            DienstArtenCount.close();
            // seed default shift types in the device language
            if(x==0)
            {
                Calendar c = Calendar.getInstance(Locale.getDefault());
                // Only the language code is compared, so all regions of a language get the same
                // names. A language other than de, en, fr, es or it matches no case and inserts
                // nothing, and the empty check repeats on each later construction.
                String lang=Locale.getDefault().getLanguage();
                switch (lang)
                {
                    case "de":
                        // The literal column names in these inserts must match the GV.S constants
                        // used by the create statement. dauer is the span from start to end in
                        // minutes, with the break not subtracted: 08:00 to 18:00 gives 10 × 60 =
                        // 600, and 22:00 to 06:00 wraps past midnight to give 8 × 60 = 480. Only
                        // the third row sets ohnezeit to 1, with all hours at zero.
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Tag',0,'08:00',8,0,'18:00',18,0,60,600,'#6e6bb958',1852553560);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Nacht',0,'22:00',22,0,'6:00',6,0,60,480.0,'#731a87db',1931118555);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Frei',1,'von',0,0,'bis',0,0,0,0.0,'#78eee53d',2028922173);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Urlaub',0,'08:00',8,0,'16:00',16,0,0,480.0,'#beffe939',-1090524871);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Krank',0,'08:00',8,0,'16:00',16,0,0,480.0,'#8b952ab0',-1953158480);");
                        break;
                    case "en":
                        // vonStd and bisStd hold 24-hour values in every language, so the AM/PM
                        // text in von and bis is for display only; for example '06:00 PM' is
                        // stored with bisStd 18.
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Day',0,'8:00 AM',8,0,'06:00 PM',18,0,60,600,'#6e6bb958',1852553560);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Night',0,'10:00 PM',22,0,'6:00 AM',6,0,60,480.0,'#731a87db',1931118555);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('free',1,'from',0,0,'to',0,0,0,0.0,'#78eee53d',2028922173);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('holiday',0,'8:00 AM',8,0,'4:00 PM',16,0,0,480.0,'#beffe939',-1090524871);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('ill',0,'8:00 AM',8,0,'4:00 PM',16,0,0,480.0,'#8b952ab0',-1953158480);");

                        break;
                    case "fr":
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Jour',0,'08:00',8,0,'18:00',18,0,60,600,'#6e6bb958',1852553560);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Nuit',0,'22:00',22,0,'6:00',6,0,60,480.0,'#731a87db',1931118555);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('libre',1,'von',0,0,'bis',0,0,0,0.0,'#78eee53d',2028922173);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('vacances',0,'08:00',8,0,'16:00',16,0,0,480.0,'#beffe939',-1090524871);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Je vais',0,'08:00',8,0,'16:00',16,0,0,480.0,'#8b952ab0',-1953158480);");

                        break;
                    case "es":
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Día',0,'08:00',8,0,'18:00',18,0,60,600,'#6e6bb958',1852553560);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Noche',0,'22:00',22,0,'6:00',6,0,60,480.0,'#731a87db',1931118555);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Libre',1,'von',0,0,'bis',0,0,0,0.0,'#78eee53d',2028922173);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Vacaciones',0,'08:00',8,0,'16:00',16,0,0,480.0,'#beffe939',-1090524871);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Voy a',0,'08:00',8,0,'16:00',16,0,0,480.0,'#8b952ab0',-1953158480);");
                        break;
                    case "it":
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Giorno',0,'08:00',8,0,'18:00',18,0,60,600,'#6e6bb958',1852553560);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Notte',0,'22:00',22,0,'6:00',6,0,60,480.0,'#731a87db',1931118555);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Gratuito',1,'von',0,0,'bis',0,0,0,0.0,'#78eee53d',2028922173);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Vacanza',0,'08:00',8,0,'16:00',16,0,0,480.0,'#beffe939',-1090524871);");
                        db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabDienstArten + "' (dienst,ohnezeit,von,vonStd,vonMin,bis,bisStd,bisMin,pause,dauer,farbe,farbenCode) values ('Malato',0,'08:00',8,0,'16:00',16,0,0,480.0,'#8b952ab0',-1953158480);");

                        break;
                }
            }
        }
        catch (Exception e)
        {
            Log.e("ERROR","Plan10:"+ GV.TabDienstArten + e.getMessage().toString());
        }
        try
        {
            // The options table takes the name of its key column from GV.S0, the same constant as
            // the shift-type table's key.
            db.execSQL("CREATE TABLE IF NOT EXISTS '"+ GV.TabOptionen
                    +"' ("+ GV.S0 +" integer primary key autoincrement" +
                    ", '"+ GV.O1 +"' integer" +
                    ", '"+ GV.O2 +"' integer" +
                    ", '"+ GV.O3 +"' integer"+
                    ",'"+ GV.O4 +"' TEXT" +
                    ",'"+ GV.O5 +"' Text" +
                    ",'"+ GV.O6 +"' TEXT" +
                    ",'"+ GV.O7 +"' TEXT" +
                    ",'"+ GV.O8 +"' TEXT" +
                    ",'"+ GV.O9 +"' TEXT" +
                    ",'"+ GV.O10 +"' TEXT" +
                    ");");

            // Like the shift types, the options row is written again whenever this table is found
            // empty.
            Cursor OptionenCount = db.rawQuery("select count(*) from "+ GV.TabOptionen, null );
            OptionenCount.moveToFirst();
            int x=OptionenCount.getInt(0);
            OptionenCount.close();
            // Seeds the single row with stdformat 24, datumsformat 1 and pause 1 plus an email
            // value. The remaining option columns start as NULL.
            if(x==0) db.execSQL("INSERT OR IGNORE INTO '"+ GV.TabOptionen + "' (stdformat,datumsformat,pause,email) values (24,1,1,'mail@domain.com')");
        }
        catch (Exception e)
        {
            Log.e("ERROR","Plan10:"+ GV.TabDienstArten + e.getMessage().toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Reruns onCreate, which only creates missing tables and seeds empty ones; existing tables
        // keep their columns and data for any version step.
        onCreate(db);
    }

}
