/*
 * Builds a tabbed panel as a two-row table: tab buttons sit in the header row, and the single
 * content table below is handed to the chosen tab's ITabContent to fill. Tabs get their index from
 * the order of addTab calls. setActiveTab checks only that tab's button and sizes the content row
 * to the tab's height.
 */
package com.fennonor.game01.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A row of tab buttons over one content area; a click on a tab lets its ITabContent fill the
 * area. The active tab shows its button's checked style.
 */
public class TabPane extends Table
{
	/**
	 * Parallel arrays sized by maxTabs: slot i holds the button and the content of the i-th added
	 * tab.
	 */
	private TextButton[] tabs;
	private ITabContent[] contents;
	private int tabCount = 0;
	private Table header = new Table();
	private Table content = new Table();
	private Color defaultColor = Color.WHITE;

	public TabPane(int maxTabs)
	{
		tabs = new TextButton[maxTabs];
		contents = new ITabContent[maxTabs];
		add(header);
		row();
		add(content).expand().fill();
	}

	public void setDefaultColor(Color color)
	{
		defaultColor = color;
	}

	public void addTab(String title, ITabContent tabContent, Skin skin)
	{
		addTab(title, tabContent, skin, "default");
	}

	public void addTab(String title, ITabContent tabContent, Skin skin, String styleName)
	{
		// The index is taken before tabCount grows, so the first tab gets 0, and its click
		// listener keeps that value.
		final int index = tabCount++;
		TextButton tab = new TextButton(title, skin, styleName);
		// The colour is read when a tab is added, so setDefaultColor affects only tabs added after
		// it.
		tab.setColor(defaultColor);
		tab.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setActiveTab(index);
			}
		});
		tabs[index] = tab;
		contents[index] = tabContent;
		header.add(tab);
	}

	public void setActiveTab(int index)
	{
		for (int i = 0; i < tabCount; i++)
			tabs[i].setChecked(i == index);
		contents[index].setContent(content);
		// The content cell's minimum height follows the active tab; a tab reporting 300 keeps the
		// area at least 300 high. invalidateHierarchy makes the parents lay out again for the new
		// size.
		getCell(content).minHeight(contents[index].getHeight());
		invalidateHierarchy();
	}
}
