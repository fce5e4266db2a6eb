package com.mimevia.core.ui.inflater.inflaters;

import com.mimevia.core.ui.inflater.DynamicLayoutInflater;
import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.widget.JsSoulPlanetView;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * soulplanet: like list, the node's first element child is not a child view but the template of
 * every planet.
 */
public class JsSoulPlanetViewInflater<V extends JsSoulPlanetView> extends BaseViewInflater<V> {

    public JsSoulPlanetViewInflater(ResourceParser resourceParser) {
        super(resourceParser);
    }

    @Override
    public boolean inflateChildren(DynamicLayoutInflater inflater, Node node, V parent) {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                parent.setItemTemplate(inflater, children.item(i));
                break;
            }
        }
        return true;
    }
}
