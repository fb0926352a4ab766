/*
 * Application subclass whose static fields hold app-wide settings and the names of the database,
 * its version, three tables and their columns. Dienst_Aendern reads most columns through literal
 * strings equal to these values, e.g. "farbCode1" as A17, and only GV.S12 through the field. A
 * renamed column here therefore does not reach those literal reads.
 */
package ps.com.dienstplanschichtplan3;

import android.app.Application;

public class GV extends Application {

    /**
     * Mutable static, shared by every class in the process and back to its initial value when the
     * process restarts.
     */
    public static Integer BruttoNetto = 1;

    /**
     * Mutable statics like BruttoNetto, starting at 0 on each process start.
     */
    public static Integer Index1 = 0;
    public static Integer Top1 =0;

    private static GV singleton;

    //Tabellen Namen
    public static String
            TabOptionen = "Optionen",
            TabDienstArten = "DienstArten",
            TabDienste = "Dienstplan";

    //Felder TabOptionen
    public static String
            O0 = "id",
            O1 = "stdformat",
            O6 = "r1",
            O2 = "datumsformat",
            O3 = "pause",
            O4 = "email",
            O5 = "pwd",
            O10 = "r5",
            O7 = "r2",
            O8 = "r3",
            O9 = "r4";

    //Felder TabDienstArten
    public static String
            S0 = "id",
            S1 = "dienst",
            S10 = "farbenCode",
            S11 = "ft",
            S12 = "r1",
            S13 = "r2",
            S14 = "r3",
            S15 = "r4",
            S16 = "r5",
            S2 = "ohnezeit",
            S3 = "von",
            S3a = "vonStd",
            S3b = "vonMin",
            S4 = "bis",
            S4a = "bisStd",
            S4b = "bisMin",
            S5 = "pause",
            S6 = "von2",
            S7 = "bis2",
            S8 = "dauer",
            S9 = "farbe";

    //Felder TabDienste
    public static String
            A8 ="pause1",
            A9 ="oZeit1",
            A0 = "id",
            A1 = "tag",
            A10 = "von1",
            A11 = "vonStd1",
            A12 = "vonMin1",
            A13 = "bis1",
            A14 = "bisStd1",
            A15 = "bisMin1",
            A16 = "farbe1",
            A17 = "farbCode1",
            A18 = "iddienst2",
            A19 = "dienst2",
            A2 = "monat",
            A20 = "dauer2",
            A21 = "pause2",
            A22 = "oZeit2",
            A23 = "von2",
            A24 = "vonStd2",
            A25 = "vonMin2",
            A26 = "bis2",
            A27 = "bisStd2",
            A28 = "bisMin2",
            A29 = "farbe2",
            A3 = "jahr",
            A30 = "farbCode2",
            A31 = "notiz",
            A32 = "ft",
            A33 = "r1",
            A34 = "r2",
            A35 = "r3",
            A36 = "r4",
            A37 = "r5",
            A38 = "r6",
            A39 = "r7",
    A4 = "datum",
    A40 = "r8",
            A5 = "iddienst1",
            A6 = "dienst1",
            A7 = "dauer1";

    /**
     * File name of the database whose tables and columns are named above; DB_Version below is its
     * schema version.
     */
    public static String
            DB_Name = "daten3.db";

    public static int DB_Version = 1;

}
