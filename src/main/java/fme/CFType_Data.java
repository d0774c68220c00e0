package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Datas "aaaa-mm-dd".
 */
class CFType_Data {
    /** A data, ou null quando o texto não é uma data "aaaa-mm-dd". */
    static Date parse_date(String s) {
        // The pattern check requires exactly four, two and two digits, because parse alone would
        // accept trailing text after a valid date.
        if (s == null || !s.matches("\\d{4}-\\d{2}-\\d{2}")) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Non-lenient parsing rejects "2023-02-30" instead of rolling it over to 2 March.
        f.setLenient(false);
        try {
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }
}
