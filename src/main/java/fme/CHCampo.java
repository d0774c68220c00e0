package fme;

/**
 * Campo de um registo: o valor v e o seu componente no ecrã.
 */
class CHCampo {
    String tag;
    String v = "";
    CBRegisto parent;

    CHCampo(String _tag, CBRegisto _parent) {
        tag = _tag;
        parent = _parent;
    }

    boolean isEmpty() { return v.trim().length() == 0; }

    String getStringValue() { return v; }

    /** Guarda o valor e mostra-o no componente. */
    void setStringValue(String s) {
        // null is stored as "", so isEmpty, valueAsDouble and the comparison in changed never see
        // null.
        v = s == null ? "" : s;
        show();
    }

    double valueAsDouble() { return _lib.to_double(v); }

    void clear() { setStringValue(""); }

    /** Lê o componente para v. */
    void extract() {}

    /** Escreve v no componente. */
    void show() {}

    /** O utilizador alterou o componente. */
    void changed() {
        // Captured before extract so that on_update fires only when the value really changed.
        String old = v;
        extract();
        // Without a parent, or with the value unchanged, nothing is notified.
        if (parent != null && !old.equals(v)) parent.on_update(tag);
    }
}
