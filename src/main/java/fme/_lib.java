/*
 * Shared helpers for XML text, two-decimal rounding, number parsing and formatting, and splitting
 * page captions at " - ".
 */
package fme;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Funções comuns.
 */
class _lib {
    static String xml_encode(String tag, String v) {
        v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + tag + ">" + v + "</" + tag + ">";
    }

    static double round(double d) {
        // Rounds half up to two decimals: 0.125 gives 12.5, which rounds to 13, so the result is
        // 0.13.
        return Math.round(d * 100) / 100.0;
    }

    /** "" e um texto que não é número valem 0. */
    static double to_double(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String to_string(double d) {
        // Locale.ROOT keeps the dot as the decimal mark and adds no grouping, so 1500.0 gives
        // "1500".
        DecimalFormat f = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(d);
    }

    static String to_format(double d) {
        // Portuguese symbols give a comma as the decimal mark and two fixed places, so 30 gives
        // "30,00".
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("pt", "PT"))).format(d);
    }

    static int numUnNull(String s) {
        // Truncates toward zero after parsing: "12.9" gives 12, and "" gives 0.
        return (int) to_double(s);
    }

    /** "Página 3 - Título" dá "Título". */
    static String get_titulo(String caption) {
        int i = caption.indexOf(" - ");
        return i < 0 ? caption : caption.substring(i + 3);
    }

    /** "Página 3 - Título" dá "Página 3". */
    static String get_pagina(String caption) {
        int i = caption.indexOf(" - ");
        return i < 0 ? "" : caption.substring(0, i);
    }
}
