/*
 * Binds the two text areas of the ActLista page to the fields texto_1 and texto_2, and validates
 * each field in its own group. The no-argument constructor looks the page up by name, while the
 * other takes the page directly. Both end in initialize, which registers the fields and marks the
 * record started. validar_1 and validar_2 each require their field to be non-empty and at most
 * 10000 characters long.
 */
package fme;

class CBRegisto_ActListaTxt extends CBRegisto {

    @Override
    public String getPagina() {
        return "ActLista";
    }

    Frame_ActLista PAG;

    CBRegisto_ActListaTxt() {
        tag = "TxtActLista";

        // *** buscar o sistema de pastas onde reside esta "drop-in page"
        PAG = (Frame_ActLista) fmeFrame.Paginas.getPage("ActLista");
        // When the lookup finds no page, initialize is skipped, so this class neither sets started
        // nor adds any fields.
        if (PAG == null) {
            return;
        }

        initialize();
    }

    /**
     * The page passed in must not be null, because initialize calls its getters.
     */
    CBRegisto_ActListaTxt(Frame_ActLista p) {
        tag = "TxtActLista";

        // *** buscar o sistema de pastas onde reside esta "drop-in page"
        PAG = p;

        initialize();
    }

    void initialize() {
        started = true;

        // *** vars de verificacoo de alteracoes
        Campos.add(new CHCampo_TextArea("texto_1", PAG.getJTextArea_Texto1(), this));
        Campos.add(new CHCampo_TextArea("texto_2", PAG.getJTextArea_Texto2(), this));
    }

    void on_update(String tag) {

    }

    String on_xml(String tag) {
        return "";
    }

    /**
     * A group passed in by the caller is reused, so several checks can collect into one list; a
     * new group with this heading is made only when the argument is null.
     */
    CHValid_Grp validar_1(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Caracterização das Actividades");
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 10000 + " caracteres.";

        if (getByName("texto_1").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("texto_1", "%o"));
        }
        // The length check runs only on non-empty text, so each call adds at most one message for
        // texto_1: 10000 characters pass, and 10001 give the length error.
        if (!getByName("texto_1").isEmpty()
                && getByName("texto_1").v.length() > 10000) {
            err_list.add_msg(new CHValid_Msg("texto_1", erro));
        }

        return err_list;
    }

    CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Fundamentação da necessidade da afectação dos recursos humanos propostos");
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 10000 + " caracteres.";

        if (getByName("texto_2").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("texto_2", "%o"));
        }
        if (!getByName("texto_2").isEmpty()
                && getByName("texto_2").v.length() > 10000) {
            err_list.add_msg(new CHValid_Msg("texto_2", erro));
        }

        return err_list;
    }
}
