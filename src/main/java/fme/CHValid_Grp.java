package fme;

import java.util.Vector;

/**
 * Um grupo de validação (uma página, ou uma secção de um bloco) com as suas mensagens e subgrupos.
 */
class CHValid_Grp {
    CBData_Comum parent;
    String titulo;
    CHValid_Grp pai;
    Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
    Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

    CHValid_Grp(CBData_Comum _parent, String _titulo) {
        parent = _parent;
        titulo = _titulo;
    }

    CHValid_Grp(String _titulo) {
        this(null, _titulo);
    }

    void add_msg(CHValid_Msg m) {
        // Back-link from the message to its group.
        m.grp = this;
        msgs.add(m);
    }

    void add_grp(CHValid_Grp g) {
        // A null group is ignored, so a validar that returns null adds nothing.
        if (g == null) return;
        // Lets getPagina climb to a group that has a data block.
        g.pai = this;
        grps.add(g);
    }

    /** Número de mensagens do tipo dado, com as dos subgrupos. */
    int count(char type) {
        int n = 0;
        for (int i = 0; i < msgs.size(); i++)
            if (msgs.elementAt(i).type == type) n++;
        // Counts through every level of subgroups.
        for (int i = 0; i < grps.size(); i++) n += grps.elementAt(i).count(type);
        return n;
    }

    /** A página do bloco que deu o grupo (ou de um grupo acima). */
    String getPagina() {
        // The page of the group's own block comes first. A root without a block gives "".
        if (parent != null) return parent.getPagina();
        return pai == null ? "" : pai.getPagina();
    }
}
