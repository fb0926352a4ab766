/*
 * Edits one shift entry of the duty roster, or creates one for a given day. onCreate reads day,
 * month, year and an ID from the intent extras, and for a non-zero ID fills the form from the
 * stored row. Start and end times live in four shared hour/minute fields that the time pickers,
 * the stored row and a chosen shift template all write. Brutto_Netto turns those fields plus the
 * pause into gross and net durations and leaves the minutes in Dauer. The menu saves through
 * Speichern11, deletes through Loeschen11 or opens a template list built by
 * Dienst_Liste_Erstellen, and save and delete end with result code 2.
 */
package ps.com.dienstplanschichtplan3;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Dienst_Aendern extends AppCompatActivity {

    /**
     * Filled by Dienst_Liste_Erstellen each time the template dialog opens; the dialog's list
     * positions index straight into it.
     */
    private ArrayList<DienstArten_Liste1> AlleDienstArtenList;

    ImageView Kreis1;

    EditText Dienst1, Notiz1;
    CheckBox ohneZeit1;
    ColorSeekBar colorSeekBar;
    EditText Pause1;

    TextView ArbeitBrutto1, ArbeitNetto1, ArbeitBrutto, ArbeitNetto;

    Button Von1, Bis1;

    DBOpenHelper dbHelper;

    /**
     * Date parts and row ID from the extras; xid 0 means a new entry, any other value selects the
     * stored row to edit or delete.
     */
    int Tag, Monat, Jahr, xid;

    /**
     * Holds the entry's date; Monat is 1-based in the extras, so onCreate subtracts 1 for
     * Calendar's 0-based months and Speichern11 adds it back for the insert.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Formats the entry date as zero-padded year-month-day for the new-entry insert.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Shared times of day, written by onCreate, both pickers, the checkbox and a template pick,
     * and read by Brutto_Netto and Speichern11.
     */
    int Stunde1 = 0, Minute1 = 0, Stunde2 = 0, Minute2 = 0;
    /**
     * Gross minutes last computed by Brutto_Netto, or 0 for a shift without time; Speichern11
     * stores it as the duration.
     */
    private int Dauer = 0;

    /**
     * Only carry the picked time for formatting the button labels; the fixed date they are given
     * does not show in the text.
     */
    Calendar startTime = null, endTime = null;
    private TextWatcher pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dienst_arten_neu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbHelper = new DBOpenHelper(Dienst_Aendern.this);

        colorSeekBar = findViewById(R.id.colorSlider1);

        Pause1 = findViewById(R.id.pause1);

        Kreis1 = findViewById(R.id.Kreis1);
        Dienst1 = findViewById(R.id.Dienst1);
        Dienst1.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);

        Von1 = findViewById(R.id.von1);
        Bis1 = findViewById(R.id.bis1);
        Pause1 = findViewById(R.id.pause1);

        ArbeitBrutto1 = findViewById(R.id.ArbeitBrutto1);
        ArbeitNetto1 = findViewById(R.id.ArbeitNetto1);

        ohneZeit1 = findViewById(R.id.ohneZeit1);
        Notiz1 = findViewById(R.id.notiz1);

        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();

        colorSeekBar.setMaxPosition(100);
        colorSeekBar.setShowAlphaBar(false);
        colorSeekBar.setBarHeight(8);
        colorSeekBar.setThumbHeight(50);
        colorSeekBar.setShowAlphaBar(true);
        // The preview circle follows the slider, and the slider's color is what Speichern11
        // stores.
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                Kreis1.setBackgroundColor(color);
            }
        });

        // Beim Verändern der Pause - Text wird die  'Brutto_Netto' aufgerufen
        pause = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Brutto_Netto();
            }
        };
        // Every edit of the pause recomputes the totals; an empty text counts as 0 in
        // Brutto_Netto.
        Pause1.addTextChangedListener(pause);

try {
    Bundle b = getIntent().getExtras();

    // A key missing from the extras reads as 0, so an intent without ID opens the form for a new
    // entry.
    Tag = b.getInt("Tag");
    Monat = b.getInt("Monat");
    Jahr = b.getInt("Jahr");

    xid = b.getInt("ID");

    cal.set(Calendar.DATE, Tag);
    cal.set(Calendar.MONTH, Monat - 1);
    cal.set(Calendar.YEAR, Jahr);

    if (xid != 0) {
        setTitle(R.string.da);
        Cursor cursor = dbHelper.Dienst_ID(xid);
        if (cursor != null && cursor.moveToFirst()) {
            // Every returned row is copied into the form in turn, so if several come back the last
            // one wins.
            do {

                Dienst1.setText(cursor.getString(cursor.getColumnIndex("dienst1")));
                Kreis1.setBackgroundColor(cursor.getInt(cursor.getColumnIndex("farbCode1")));
                colorSeekBar.setColor(cursor.getInt(cursor.getColumnIndex("farbCode1")));

                Von1.setText(cursor.getString(cursor.getColumnIndex("von1")));
                Bis1.setText(cursor.getString(cursor.getColumnIndex("bis1")));

                // Setting the pause fires the watcher, which computes with the hour fields as they
                // are before the next four lines load them; the call after the loop replaces that
                // result.
                Pause1.setText(cursor.getString(cursor.getColumnIndex("pause1")));
                Stunde1 = cursor.getInt(cursor.getColumnIndex("vonStd1"));
                Minute1 = cursor.getInt(cursor.getColumnIndex("vonMin1"));
                Stunde2 = cursor.getInt(cursor.getColumnIndex("bisStd1"));
                Minute2 = cursor.getInt(cursor.getColumnIndex("bisMin1"));
                Notiz1.setText(cursor.getString(cursor.getColumnIndex("notiz")));

                // A value of 1 marks a shift without time: the buttons are disabled and show the
                // plain von/bis labels instead of stored times.
                Integer ohneZeit = cursor.getInt(cursor.getColumnIndex("oZeit1"));
                if (ohneZeit == 1) {
                    ohneZeit1.setChecked(true);
                    Von1.setEnabled(false);
                    Bis1.setEnabled(false);
                    ArbeitBrutto1.setText("00:00");
                    ArbeitNetto1.setText("00:00");
                    Von1.setText(R.string.von);
                    Bis1.setText(R.string.bis);
                } else {
                    ohneZeit1.setChecked(false);
                    ArbeitBrutto1.setText("00:00");
                    ArbeitNetto1.setText("00:00");
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
    }else{
        setTitle(R.string.da1);
    }
    // Runs after the stored times are loaded. A shift without time keeps the "00:00" set above.
    if (!ohneZeit1.isChecked()) { Brutto_Netto(); }

} catch (Exception e) {
    Toast.makeText(Dienst_Aendern.this, e.getMessage(), Toast.LENGTH_LONG).show();
}

    }

    /**
     * Rebuilds the template list from every stored shift type, one DienstArten_Liste1 per row,
     * with the GV.S12 column as the last constructor value; an error only shows a toast and keeps
     * the rows added so far.
     */
    private void Dienst_Liste_Erstellen() {
        try {

            AlleDienstArtenList = new ArrayList<DienstArten_Liste1>();

            Cursor cursor = dbHelper.DienstArten_Alle();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Integer id = cursor.getInt(cursor.getColumnIndex("id"));
                    String dienst = cursor.getString(cursor.getColumnIndex("dienst"));
                    Integer ohneZeit = cursor.getInt(cursor.getColumnIndex("ohnezeit"));
                    String von = cursor.getString(cursor.getColumnIndex("von"));
                    Integer vonStd = cursor.getInt(cursor.getColumnIndex("vonStd"));
                    Integer vonMin = cursor.getInt(cursor.getColumnIndex("vonMin"));
                    String bis = cursor.getString(cursor.getColumnIndex("bis"));
                    Integer bisStd = cursor.getInt(cursor.getColumnIndex("bisStd"));
                    Integer bisMin = cursor.getInt(cursor.getColumnIndex("bisMin"));
                    Integer pause = cursor.getInt(cursor.getColumnIndex("pause"));
                    Integer dauer = cursor.getInt(cursor.getColumnIndex("dauer"));
                    String farbe = cursor.getString(cursor.getColumnIndex("farbe"));
                    Integer farbenCode = cursor.getInt(cursor.getColumnIndex("farbenCode"));
                    String r1 = cursor.getString(cursor.getColumnIndex(GV.S12));
                    AlleDienstArtenList.add(new DienstArten_Liste1(id, dienst, ohneZeit, von, vonStd, vonMin, bis, bisStd, bisMin, pause, dauer, farbe, farbenCode, r1));
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Toast.makeText(Dienst_Aendern.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a picker preset to the current start time; on confirm it stores hour and minute,
     * relabels the button in the device's 12- or 24-hour style and recomputes the totals, e.g.
     * 14:05 shows as 14:05 or as 02:05 with the AM/PM marker.
     */
    public void von_Zeit_Click(View view) {
        try {
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(Dienst_Aendern.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {

                    Stunde1 = selectedHour;
                    Minute1 = selectedMinute;

                    if (DateFormat.is24HourFormat(Dienst_Aendern.this.getApplicationContext())) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        startTime.set(2021, 5, 15, Stunde1, Minute1);
                        Von1.setText(sdf.format(startTime.getTime()));
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                        startTime.set(2021, 5, 15, Stunde1, Minute1);
                        Von1.setText(sdf.format(startTime.getTime()));
                    }
                    Brutto_Netto();
                }
            }, Stunde1, Minute1, DateFormat.is24HourFormat(Dienst_Aendern.this));
            mTimePicker.show();
        } catch (Exception e) {
            Toast.makeText(Dienst_Aendern.this, "von_Zeit_Click\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works like the start picker, for the end time, and also resets the label color to black.
     */
    public void bis_Zeit_Click(View view) {
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(Dienst_Aendern.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                Bis1.setTextColor(Color.parseColor("#000000"));
                Stunde2 = selectedHour;
                Minute2 = selectedMinute;

                if (DateFormat.is24HourFormat(Dienst_Aendern.this.getApplicationContext())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    endTime.set(2021, 5, 15, Stunde2, Minute2);
                    Bis1.setText(sdf.format(endTime.getTime()));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                    endTime.set(2021, 5, 15, Stunde2, Minute2);
                    Bis1.setText(sdf.format(endTime.getTime()));
                }
                Brutto_Netto();
            }

        }, Stunde2, Minute2, DateFormat.is24HourFormat(Dienst_Aendern.this));
        mTimePicker.show();
    }

    /**
     * Validates the form, then updates the row for a non-zero xid or inserts a new one for the
     * date in cal.
     */
    public void Speichern11() {

        // Apostrophes are stripped and written back into the fields, so the saved text matches
        // what is shown.
        Dienst1.setText(Dienst1.getText().toString().replace("'",""));
        Notiz1.setText(Notiz1.getText().toString().replace("'",""));

            boolean ok1 = true;

            int dienst = 0;
            int ohneZeit = 0;
            int Von = 0, Bis = 0;

            // Dienst eintragen
            if (Dienst1.getText().toString().length() == 0) {
                ok1 = false;
            }

            // An empty pause becomes 0 so the Integer.parseInt calls below get a number.
            if (Pause1.getText().toString().length() == 0) {
                Pause1.setText("0");
            }

            // Wenn Dienst ohne Zeit
            if (ohneZeit1.isChecked()) {
                Von1.setText("von");
                Bis1.setText("bis");
                Pause1.setText("0");
                ohneZeit = 1;
                Dauer = 0;
            } else {
                // The sum is 0 only when hour and minute are both 0, so 00:00 counts as not chosen
                // and turns the button red; 0:30 sums to 30 and passes.
                Von = Stunde1 + Minute1;
                Bis = Stunde2 + Minute2;

                if (Von == 0) {
                    Von1.setTextColor(Color.parseColor("#ff0000"));
                    ok1 = false;
                } else {
                    Von1.setTextColor(Color.parseColor("#ffffff"));
                }
                if (Bis == 0) {
                    Bis1.setTextColor(Color.parseColor("#ff0000"));
                    ok1 = false;
                } else {
                    Bis1.setTextColor(Color.parseColor("#ffffff"));
                }

            }

            // Both paths store Dauer as last set by Brutto_Netto, dienst as 0, and the color both
            // as text and as int: opaque red 0xFFFF0000 becomes "#ffff0000", since toHexString
            // keeps the alpha byte.
            if (ok1) {
                if (xid != 0) {
                    dbHelper.Dienst_Aendern(xid, dienst, Dienst1.getText().toString(), Dauer, Integer.parseInt(Pause1.getText().toString()), ohneZeit,
                            Von1.getText().toString(), Stunde1, Minute1, Bis1.getText().toString(), Stunde2, Minute2,
                            "#" + Integer.toHexString(colorSeekBar.getColor()),
                            colorSeekBar.getColor(), Notiz1.getText().toString());

                    Intent intent = new Intent();
                    // Result code 2 tells the caller the roster changed; save and delete both
                    // return it.
                    setResult(2, intent);
                    finish();
                } else {
                    dbHelper.Dienst_Neu(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR),
                            sdf2.format(cal.getTime()), dienst, Dienst1.getText().toString(), Dauer, Integer.parseInt(Pause1.getText().toString()),
                            ohneZeit, Von1.getText().toString(), Stunde1, Minute1, Bis1.getText().toString(), Stunde2, Minute2,
                            "#" + Integer.toHexString(colorSeekBar.getColor()), colorSeekBar.getColor(), Notiz1.getText().toString());
                    Intent intent = new Intent();
                    setResult(2, intent);
                    finish();
                }
            } else {
                Toast.makeText(Dienst_Aendern.this, getString(R.string.nichtSpeichern), Toast.LENGTH_LONG).show();
            }
    }

    /**
     * Clearing the four time fields means that after unchecking, both times must be picked again
     * before Speichern11 accepts the entry.
     */
    public void checkBox1_Click(View v) {
        boolean checked = ((CheckBox) v).isChecked();

        if (checked) {
            Von1.setEnabled(false);
            Bis1.setEnabled(false);
            Von1.setTextColor(Color.parseColor("#959595"));
            Bis1.setTextColor(Color.parseColor("#959595"));
            Stunde1 = 0;
            Stunde2 = 0;
            Minute1 = 0;
            Minute2 = 0;

        } else {
            Von1.setEnabled(true);
            Bis1.setEnabled(true);
            Von1.setTextColor(Color.parseColor("#ffffff"));
            Bis1.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public void Abbruch(View view) {

        finish();
    }

    /**
     * Asks for confirmation and only then deletes the row with ID xid and returns result code 2;
     * the negative button just closes the dialog.
     */
    public void Loeschen11() {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(Dienst_Aendern.this);
        a_builder.setTitle(R.string.dl);
        a_builder.setMessage(R.string.dl1);
        a_builder.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dbHelper.Dienste_Loeschen_ID(xid);
                Intent intent = new Intent();
                setResult(2, intent);
                finish();
            }
        });
        a_builder.setNegativeButton(R.string.nein, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = a_builder.create();
        alert.show();
    }

    /**
     * Counts the minutes between start and end on one fixed day, moving to the next day when end
     * is not after start, and shows gross and net minus pause as h:mm.
     */
    private void Brutto_Netto() {
try {
    Calendar c1 = Calendar.getInstance();
    c1.set(2021, Calendar.JANUARY, 1, Stunde1, Minute1);
    // Cloning c1 gives c2 the same seconds and milliseconds, which set() leaves untouched, so the
    // difference is whole minutes.
    Calendar c2 = (Calendar) c1.clone();
    c2.set(2021, Calendar.JANUARY, 1, Stunde2, Minute2);

    long diffs = c2.getTimeInMillis() - c1.getTimeInMillis();

    // Ende vor oder gleich Beginn: Dienst geht über Mitternacht
    if (diffs <= 0) {
        c2.set(2021, Calendar.JANUARY, 2, Stunde2, Minute2);

        diffs = c2.getTimeInMillis() - c1.getTimeInMillis();

    }

    int min = (int) (diffs / 1000 / 60);

    Dauer = min;

    // 480 minutes yields hh 8 and mm 0, shown as 8:00 h; mm is zero-padded, so 65 minutes shows
    // 1:05 h.
    int hh = min / 60;
    int mm = min - (hh * 60);

    ArbeitBrutto1.setText(hh + ":" + String.format("%02d", mm) + " h");

    int Pause = 0;

    if (Pause1.getText().toString().length() == 0) {
        Pause = 0;
    } else {
        // A non-numeric pause throws here and is reported by the catch below, leaving the net
        // label as it was.
        Pause = Integer.parseInt(Pause1.getText().toString());
    }
    // With 480 gross minutes and a pause of 30, netto is 450 and shows 7:30 h.
    int netto = Dauer - Pause;
    hh = netto / 60;
    mm = netto - (hh * 60);

    ArbeitNetto1.setText(hh + ":" + String.format("%02d", mm) + " h");
} catch (Exception e) {
    Toast.makeText(Dienst_Aendern.this, "Brutto_Netto\n" + e.getMessage(), Toast.LENGTH_LONG).show();
}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dienst, menu);
        // With xid 0 there is no stored row yet, so the third menu item is hidden.
        if (xid == 0)
            menu.getItem(2).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            //Speichern
            case R.id.menu_speichern11:
                Speichern11();
                break;

            case R.id.menu_loeschen11:
                Loeschen11();
                break;

            // Opens a dialog listing all shift types, rebuilt from the database each time; tapping
            // one copies its name, times, pause, note and color into the form and closes the
            // dialog.
            case R.id.menu_speichern15:
try {
    Dienst_Liste_Erstellen();

    AlertDialog.Builder builder4 = new AlertDialog.Builder(Dienst_Aendern.this);
    builder4.setTitle(R.string.DienstfT);
    LayoutInflater inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View promptView = inflater4.inflate(R.layout.zyklus3_details, null);

    ListView lv11 = promptView.findViewById(R.id.lv11);

    builder4.setView(promptView);
    final AlertDialog dialog1 = builder4.create();
    dialog1.show();

    // The adapter and the click handler share AlleDienstArtenList, so the tapped position selects
    // the same row that is shown.
    ListAdapterDienste adapter = new ListAdapterDienste(Dienst_Aendern.this, AlleDienstArtenList);
    lv11.setAdapter(adapter);
    lv11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                DienstArten_Liste1 row = AlleDienstArtenList.get(position);

                Dienst1.setText(row.getDienst());

                Von1.setText(row.getVon());
                Bis1.setText(row.getBis());
                Integer ohneZeit = row.getohneZeit();
                Integer farbcode = row.getFarbCode();

                Notiz1.setText(row.getNotiz());

                Stunde1 = row.getVonStd();
                Minute1 = row.getVonMin();
                Stunde2 = row.getBisStd();
                Minute2 = row.getBisMin();

                // Setting the pause fires the watcher before the checkbox and buttons are updated;
                // for a timed template the explicit call below recomputes with everything in
                // place.
                Pause1.setText(String.valueOf(row.getPause()));

                if (ohneZeit == 1) {
                    ohneZeit1.setChecked(true);
                    Von1.setEnabled(false);
                    Bis1.setEnabled(false);
                    Von1.setText(R.string.von);
                    Bis1.setText(R.string.bis);
                    ArbeitBrutto1.setText("00:00");
                    ArbeitNetto1.setText("00:00");
                } else {
                    ohneZeit1.setChecked(false);
                    Von1.setEnabled(true);
                    Bis1.setEnabled(true);
                    // Recomputes the totals from the copied times and pause.
                    Brutto_Netto();
                }
                Kreis1.setBackgroundColor(farbcode);
                colorSeekBar.setColor(farbcode);

                dialog1.dismiss();

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    });
}catch(Exception e){
    Toast.makeText(Dienst_Aendern.this, e.getMessage(), Toast.LENGTH_LONG).show();
}

                break;
        }
        // Handled items still fall through to the superclass, whose return value is passed on.
        return super.onOptionsItemSelected(item);
    }
}
