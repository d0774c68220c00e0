package fme;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Registo: um conjunto de campos (CHCampo) ligados aos componentes de uma página.
 */
class CBRegisto extends CBData_Comum {
    Vector Campos = new Vector();

    /** O campo com esse nome; um nome desconhecido dá um campo vazio, fora do registo. */
    CHCampo getByName(String name) {
        for (int i = 0; i < Campos.size(); i++)
            if (((CHCampo) Campos.elementAt(i)).tag.equals(name)) return (CHCampo) Campos.elementAt(i);
        // The field it returns is not in Campos, so a value set on it is lost, and from_xml uses
        // this to skip unknown elements.
        return new CHCampo(name, null);
    }

    void extract() {
        for (int i = 0; i < Campos.size(); i++) ((CHCampo) Campos.elementAt(i)).extract();
    }

    void Clear() {
        for (int i = 0; i < Campos.size(); i++) ((CHCampo) Campos.elementAt(i)).clear();
    }

    void on_update(String tag) {}

    /** Elementos a acrescentar no XML depois do campo tag. */
    String on_xml(String tag) { return ""; }

    String to_xml() {
        // Pulls the values from the components first, so the file holds what is on screen.
        extract();
        String s = "";
        for (int i = 0; i < Campos.size(); i++) {
            CHCampo c = (CHCampo) Campos.elementAt(i);
            // Whatever on_xml returns is written right after its field.
            s += _lib.xml_encode(c.tag, c.v) + on_xml(c.tag);
        }
        return "<" + tag + ">" + s + "</" + tag + ">\n";
    }

    void from_xml(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            CHCampo c = getByName(n.getNodeName());
            if (!Campos.contains(c)) continue;
            c.setStringValue(n.getTextContent());
            // Runs as each field is read, in file order, so a handler sees only the fields read
            // before it.
            on_update(c.tag);
        }
    }
}
