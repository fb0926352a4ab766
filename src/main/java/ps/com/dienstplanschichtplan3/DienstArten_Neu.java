/*
 * Lets the user define a new shift type and stores it through DBOpenHelper. The two time buttons
 * open pickers that keep the chosen start in Stunde1/Minute1 and the end in Stunde2/Minute2. Each
 * pick, and each edit of the break field, calls Brutto_Netto, which shows the gross and net
 * lengths and leaves the gross minutes in Dauer. Saving from the menu validates the input, writes
 * one row with DienstArt_Hinzufuegen and closes with result code 2. The checkbox turns the shift
 * into one without fixed times.
 */
package ps.com.dienstplanschichtplan3;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DienstArten_Neu extends AppCompatActivity
{
    Button Von1;
    Button Bis1;
    EditText Dienst1;
    CheckBox ohneZeit1;
    TextView ArbeitBrutto, ArbeitBrutto1, ArbeitNetto, ArbeitNetto1;
    ColorSeekBar colorSeekBar;
    EditText Notiz1;
    EditText Pause1;
    ImageView Kreis1;
    DBOpenHelper DB1;

    /**
     * These hold the chosen start (1) and end (2) time of day. They begin at 0:00, which
     * Speichern11 treats as not yet chosen, and they also set the starting time of a picker when
     * it is reopened.
     */
    int Stunde1 = 0;
    int Minute1 = 0;
    int Stunde2 = 0;
    int Minute2 = 0;
    /**
     * Gross shift length in minutes, written by Brutto_Netto and saved as the minutes column. It
     * stays 0 until a time or the break changes, and Speichern11 forces it to 0 for shifts without
     * fixed times.
     */
    private int Dauer = 0;
    Calendar C1 = null;
    Calendar C2 = null;
    private TextWatcher pause2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dienst_arten_neu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.neueDienstArt));

        DB1 = new DBOpenHelper(this);

        Dienst1 = findViewById(R.id.Dienst1);

        colorSeekBar = findViewById(R.id.colorSlider1);
        Pause1 = findViewById(R.id.pause1);
        Kreis1 = findViewById(R.id.Kreis1);

        Dienst1 = findViewById(R.id.Dienst1);
        Dienst1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        Von1 = findViewById(R.id.von1);
        Bis1 = findViewById(R.id.bis1);
        Pause1 = findViewById(R.id.pause1);
        ArbeitBrutto1 = findViewById(R.id.ArbeitBrutto1);
        ArbeitNetto1= findViewById(R.id.ArbeitNetto1);
        ohneZeit1 = findViewById(R.id.ohneZeit1);
        Notiz1 = findViewById(R.id.notiz1);

        C1 = Calendar.getInstance();
        C2 = Calendar.getInstance();

        //Show bar
        colorSeekBar.setMaxPosition(100);
        colorSeekBar.setShowAlphaBar(true);
        colorSeekBar.setBarHeight(8);
        colorSeekBar.setThumbHeight(50);
        colorSeekBar.setColor(Color.parseColor("#F44336"));
        Dienst1.requestFocus();


        //Listen
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener()
        {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color)
            {
                Kreis1.setBackgroundColor(color);
            }

        });


        //Pause aktualisieren wenn eine Pausenzeit eingegeben wurde
        pause2 = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {Brutto_Netto();}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        };
        // The watcher recalculates on every keystroke in the break field, so the net length
        // follows the typed minutes. An empty field counts as no break.
        Pause1.addTextChangedListener(pause2);


    }


    public void von_Zeit_Click(View v)
    {
        try
        {
            // The picker opens at the last chosen start and follows the device's 12/24-hour
            // setting. On confirmation it stores the time, shows it on the button in the matching
            // format and recomputes the lengths.
            TimePickerDialog dialog1 = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener()
            {
                public void onTimeSet(TimePicker timePicker, int std, int min)
                {
                    Stunde1 = std;
                    Minute1 = min;
                    if (DateFormat.is24HourFormat(getApplicationContext())) {
                        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm");
                        // Only the hour and minute matter here. The fixed date just gives the
                        // formatter a full time to print, so 7:05 shows as "07:05" or in 12-hour
                        // form with an AM/PM marker.
                        C1.set(2021, 5,15, Stunde1, Minute1);
                        Von1.setText(df1.format(C1.getTime()));
                    }
                    else
                    {
                        SimpleDateFormat df1 = new SimpleDateFormat("hh:mm a");
                        C1.set(2021, 5,15, Stunde1, Minute1);
                        Von1.setText(df1.format(C1.getTime()));
                    }

                    Brutto_Netto();
                }
            },

            Stunde1, Minute1, DateFormat.is24HourFormat(this));
            dialog1.show();
        }
        catch (Exception e) { Toast.makeText(this, "von_Zeit_Click\n", Toast.LENGTH_LONG).show(); }

    }


    public void bis_Zeit_Click(View v)
    {
        TimePickerDialog dialog2 = new TimePickerDialog(this,
        new TimePickerDialog.OnTimeSetListener()
        {
                public void onTimeSet(TimePicker timePicker, int std, int min)
                {
                    // Black text undoes the red marking that Speichern11 gives an end time still
                    // at 0:00.
                    Bis1.setTextColor(Color.parseColor("#000000"));
                    Stunde2 = std;
                    Minute2 = min;
                    if (DateFormat.is24HourFormat(getApplicationContext()))
                    {
                        SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
                        C2.set(2021, 5,15, Stunde2, Minute2);
                        Bis1.setText(df2.format(C2.getTime()));
                    }
                    else
                        {
                            SimpleDateFormat df2 = new SimpleDateFormat("hh:mm a");
                            C2.set(2021, 5,15, Stunde2, Minute2);
                            Bis1.setText(df2.format(C2.getTime()));
                        }

                        Brutto_Netto();
                }
        },
        Stunde2, Minute2, DateFormat.is24HourFormat(this));
        dialog2.show();

    }


    public void checkBox1_Click(View v)
    {
        CheckBox checkBox = (CheckBox) v;
        // This only enables or greys out the time buttons. The chosen hours and minutes stay in
        // their fields and are still passed to the database on save; only the button texts, break
        // and length are replaced there.
        if (checkBox.isChecked()) {
            Von1.setEnabled(false);
            Bis1.setEnabled(false);
            Von1.setTextColor(Color.parseColor("#959595"));
            Bis1.setTextColor(Color.parseColor("#959595"));
        }
        else
        {
            Von1.setEnabled(true);
            Bis1.setEnabled(true);
            Von1.setTextColor(Color.parseColor("#ffffff"));
            Bis1.setTextColor(Color.parseColor("#ffffff"));

        }
    }


    private void Brutto_Netto() //Ausgelagert. Errechnet Arbeitszeit Brutto/Netto bei Eingabe oder Änderung
    {
        try
        {
            int Pause = 1;
            Calendar calFrom = Calendar.getInstance();
            // calTo is cloned from calFrom, so the seconds and milliseconds left over from
            // getInstance are identical in both and cancel out in the difference.
            calFrom.set(2021, 0, 1, Stunde1, Minute1);
            Calendar calTo = (Calendar) calFrom.clone();
            calTo.set(2021, 0, 1, Stunde2, Minute2);
            long differenz = calTo.getTimeInMillis() - calFrom.getTimeInMillis();
            // An end at or before the start is taken as ending on the next day. For 22:00 to 06:00
            // the difference is negative, so the end moves to day 2, giving 480 minutes, shown as
            // "8:00 h". Equal times give a full day, "24:00 h".
            if (differenz <= 0) {
                calTo.set(2021, 0, 2, Stunde2, Minute2);
                differenz = calTo.getTimeInMillis() - calFrom.getTimeInMillis();
            }
            // The integer division drops partial minutes.
            int dauerInMin = (int) (differenz / 1000 / 60);
            Dauer = dauerInMin;

            int dauerArbeitsZeit = dauerInMin;
            int dauerStunden = dauerArbeitsZeit / 60;
            int dauerMinuten = dauerArbeitsZeit - dauerStunden * 60;
            ArbeitBrutto1.setText(dauerStunden + ":" + String.format("%02d", dauerMinuten) + " h"); // Ganze Schichtzeit ohne Pausenabzug

            //Netto
            if (Pause1.getText().toString().length() == 0) { Pause = 0; }
            else { Pause = Integer.parseInt(Pause1.getText().toString()); }

            // The net length subtracts the break minutes from the gross minutes. For example, 480
            // minutes with a break of 30 gives 450, which is 7 hours and 30 minutes, "7:30 h".
            // Text that is not a whole number makes parseInt throw, and the catch reports that as
            // a toast.
            dauerStunden = (dauerArbeitsZeit - Pause) / 60;
            dauerMinuten = (dauerArbeitsZeit - Pause) - (dauerStunden * 60);

            ArbeitNetto1.setText(dauerStunden + ":" + String.format("%02d", dauerMinuten) + " h"); // Ganze Schichtzeit mit Pausenabzug
        }
        catch (Exception e) { Toast.makeText(this, "Brutto_Netto\n", Toast.LENGTH_LONG).show(); }
    }



    public void Speichern11()
    {
        // Apostrophes are removed from the name and note and written back into the fields before
        // anything is read, so the stored values never contain them.
        Dienst1.setText(Dienst1.getText().toString().replace("'", ""));
        Notiz1.setText(Notiz1.getText().toString().replace("'", ""));

        int ok1 = 0;
        int ohneZeit = 0;
        if (Dienst1.getText().toString().length() != 0) { ok1 = 1; } //Dienst Feld darf nicht leer sein

        // An empty break becomes "0" so that the later parseInt for the database call gets a
        // number.
        if (Pause1.getText().toString().length() == 0) { Pause1.setText("0"); }

        //Check
        if (ohneZeit1.isChecked())
        {
            // A shift without fixed times stores the placeholder texts, a break of 0 and a length
            // of 0, and skips the time check below.
            Von1.setText("von");
            Bis1.setText("bis");
            Pause1.setText("0");
            Dauer = 0;
            ohneZeit = 1;
        }
        else
        {
            // Hour and minute are never negative, so the sum is 0 only at exactly 0:00. That value
            // means no time was picked: it turns the button red and blocks saving. As a result,
            // midnight cannot be used as a start or end time.
            if ((Stunde1 + Minute1) == 0) { Von1.setTextColor(Color.parseColor("#ff0000")); ok1 = 0; } //0:0 ist nicht erlaubt
            else                          { Von1.setTextColor(Color.parseColor("#ffffff")); }

            if ((Stunde2 + Minute2) == 0) { Bis1.setTextColor(Color.parseColor("#ff0000")); ok1 = 0; } //0:0 ist nicht erlaubt
            else                          { Bis1.setTextColor(Color.parseColor("#ffffff")); }
        }

        if (ok1 == 1)
        {
            // The colour is stored twice: as text made of '#' plus the hex of the ARGB int (an
            // opaque 0xFFF44336 gives "#fff44336"), and as the int itself.
            DB1.DienstArt_Hinzufuegen(
                 Dienst1.getText().toString(),
                 ohneZeit,
                 Von1.getText().toString(),
                 Stunde1,
                 Minute1,
                 Bis1.getText().toString(),
                 Stunde2,
                 Minute2,
                 Integer.parseInt(Pause1.getText().toString()),
                 Dauer,
                 "#" + Integer.toHexString(colorSeekBar.getColor()),
                 colorSeekBar.getColor(),
                 Notiz1.getText().toString());

            // Result code 2 is set only after a row was written. Closing through Abbruch or the
            // home button finishes without setting it.
            this.setResult(2);
            finish();
        }
        else Toast.makeText(this, getString(R.string.nichtSpeichern), Toast.LENGTH_LONG).show();
    }


    public void Abbruch(View v) { finish(); }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();     // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_dienst, menu);
        // The items at positions 1 and 2 of the menu are hidden on this screen, so the menu must
        // contain at least three items.
        menu.getItem(1).setVisible(false);            // Menü versteckt
        menu.getItem(2).setVisible(false);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {                              // Handle item selection
        switch (item.getItemId())
        {
            // Home and save are handled here and then still passed on to the superclass, whose
            // answer becomes the return value.
            case android.R.id.home:         finish();          break;
            case R.id.menu_speichern11:     Speichern11();     break;
        }
        return super.onOptionsItemSelected(item);
    }

                  }
