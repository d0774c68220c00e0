package fme;

/**
 * Handler de um quadro de linhas fixas: linhas editáveis ou não e linhas de totais
 * ("$soma(+3,+4,-8)": a soma dessas linhas, coluna a coluna).
 */
class CHTabQuadro extends CHTabela {
    boolean[] row_editable;
    String[] row_autocalc;

    void start_rows() {
        // Sized by the rows present at this call, so rows added later have no entry here.
        row_editable = new boolean[t.dados.size()];
        row_autocalc = new String[t.dados.size()];
        for (int i = 0; i < row_editable.length; i++) row_editable[i] = true;
    }

    boolean row_ok(int r) {
        // Total rows are never editable.
        return row_editable[r] && row_autocalc[r] == null;
    }

    /** Um total cujos termos estão todos em branco fica em branco. */
    void autocalc() {
        // Totals are computed in row order, so a total that uses a later total row reads that
        // row's old value.
        for (int r = 0; r < row_autocalc.length; r++) {
            String f = row_autocalc[r];
            if (f == null) continue;
            // "$soma(+3,+4,-8)" gives the terms "+3", "+4" and "-8".
            String[] termos = f.substring(f.indexOf('(') + 1, f.indexOf(')')).split(",");
            for (int c = 0; c < t.cols.length; c++) {
                if (!t.cols[c].dado || t.cols[c].disable_row_calc) continue;
                double s = 0;
                boolean algum = false;
                for (int k = 0; k < termos.length; k++) {
                    // The text after the sign is a row index into dados, counted from 0.
                    String v = t.dados.elementAt(Integer.parseInt(termos[k].trim().substring(1)))[c];
                    if (v.length() == 0) continue;
                    algum = true;
                    // For example, rows 3 = 10, 4 = 5 and 8 = 2 give 10 + 5 − 2 = 13.
                    s += (termos[k].trim().charAt(0) == '-' ? -1 : 1) * _lib.to_double(v);
                }
                t.dados.elementAt(r)[c] = algum ? _lib.to_string(_lib.round(s)) : "";
            }
        }
    }
}
