package fme;

/**
 * Ano de referência da candidatura: um ano entre ano_inicial e ano_final (da configuração).
 */
class CFType_AnoCand extends CFType {
    /**
     * Static, so one range applies to every instance; the defaults accept any four-digit year.
     */
    static int ano_inicial = 0;
    static int ano_final = 9999;

    CFType_AnoCand() {
        super(ANO, "Ano de Referência inválido");
    }

    String check(String s) {
        s = super.check(s);
        // A refused value (null) and an empty value both pass through unchanged.
        if (s == null || s.length() == 0) return s;
        // super.check lets only four digits through, so parseInt cannot fail here.
        int ano = Integer.parseInt(s);
        return ano < ano_inicial || ano > ano_final ? null : s;
    }
}
