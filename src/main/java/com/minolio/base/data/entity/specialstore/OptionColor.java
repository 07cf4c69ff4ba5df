/*
 * Holds six string settings named for menu, menu layer, menu layer button, footer, footer font and
 * font, each a public field with plain accessors.
 */
package com.minolio.base.data.entity.specialstore;

public class OptionColor {
	/**
	 * Values are stored as given, with no parsing or format check, so a consumer converting them
	 * must handle null or malformed text.
	 */
	public String menu;
	public String menuLayer;
	public String menuLayerButton;
	public String footer;
	public String footerFont;
	public String font;
	

	
	public String getMenu() {
		return menu;
	}
	public String getMenuLayer() {
		return menuLayer;
	}
	public String getMenuLayerButton() {
		return menuLayerButton;
	}
	public String getFooter() {
		return footer;
	}
	public String getFooterFont() {
		return footerFont;
	}
	public String getFont() {
		return font;
	}
	
	public void setMenu(String menu) {
		this.menu = menu;
	}
	
	public void setMenuLayer(String menuLayer) {
		this.menuLayer = menuLayer;
	}
	
	public void setMenuLayerButton(String menuLayerButton) {
		this.menuLayerButton = menuLayerButton;
	}
	
	public void setFooter(String footer) {
		this.footer = footer;
	}
	
	public void setFooterFont(String footerFont) {
		this.footerFont = footerFont;
	}
	
	public void setFont(String font) {
		this.font = font;
	}
}
