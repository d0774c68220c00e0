package fme;

/**
 * Tipo de um campo ou célula: check devolve o valor aceite (normalizado) ou null se o recusa.
 * O valor vazio é sempre aceite.
 */
class CFType {
    static final int ANO = 1, ANO_MES = 2, DATA = 3, EMAIL = 4, INT = 5, NIF = 6, NUM = 7, PERC = 8, VALOR = 9, VALOR_0 = 10, VALOR_S = 11;
    int tipo;
    String erro;

    CFType(int _tipo, String _erro) {
        tipo = _tipo;
        erro = _erro;
    }

    String check(String s) {
        // The trimmed value is the one returned.
        s = s.trim();
        if (s.length() == 0) return s;
        switch (tipo) {
            // Any four digits, "0000" included.
            case ANO: return s.matches("\\d{4}") ? s : null;
            case ANO_MES: return s.matches("\\d{4}-(0[1-9]|1[0-2])") ? s : null;
            case DATA: return CFType_Data.parse_date(s) != null ? s : null;
            case EMAIL: return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? s : null;
            case INT: return s.matches("\\d+") ? s : null;
            case NIF: return nif_ok(s) ? s : null;
        }
        // Every type not handled above is numeric. A decimal comma is accepted: "1,5" becomes
        // "1.5".
        s = s.replace(',', '.');
        // No exponent, no leading "+" and no bare ".5": "12.50" passes, "1e3" does not.
        if (!s.matches("-?\\d+(\\.\\d+)?")) return null;
        double d = Double.parseDouble(s);
        // Negatives are accepted only for VALOR_S. PERC allows 0 to 100 inclusive, and VALOR must
        // be above 0.
        if (d < 0 && tipo != VALOR_S || d > 100 && tipo == PERC || d == 0 && tipo == VALOR) return null;
        return s;
    }

    /** Nove algarismos, o último de controlo (módulo 11). */
    static boolean nif_ok(String s) {
        if (!s.matches("\\d{9}")) return false;
        int soma = 0;
        // The first eight digits are weighted 9 down to 2.
        for (int i = 0; i < 8; i++) soma += (s.charAt(i) - '0') * (9 - i);
        // A remainder of 0 or 1 gives a check digit of 0, otherwise 11 minus the remainder: a sum
        // of 101 leaves 2, so the check digit is 9.
        int dc = soma % 11 < 2 ? 0 : 11 - soma % 11;
        return dc == s.charAt(8) - '0';
    }
}
