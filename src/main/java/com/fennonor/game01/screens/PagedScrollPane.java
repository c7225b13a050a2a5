package com.fennonor.game01.screens;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * A horizontal scroll pane of whole pages: once a drag or fling ends, it settles on the nearest
 * page.
 */
public class PagedScrollPane extends ScrollPane {

	private boolean wasPanDragFling = false;
	private Table content;
	private float pageSpacing;

	public PagedScrollPane() {
		super(null);
		content = new Table();
		setWidget(content);
		setScrollingDisabled(false, true);
	}

	public void addPage(Actor page) {
		content.add(page).expandY().fillY().space(pageSpacing);
	}

	public void setPageSpacing(float pageSpacing) {
		this.pageSpacing = pageSpacing;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (wasPanDragFling && !isPanning() && !isDragging() && !isFlinging()) {
			wasPanDragFling = false;
			scrollToPage();
		} else if (isPanning() || isDragging() || isFlinging()) {
			wasPanDragFling = true;
		}
	}

	@Override
	public void layout() {
		// Each page is as wide as the pane itself.
		for (Actor page : content.getChildren())
			content.getCell(page).width(getWidth());
		super.layout();
	}

	private void scrollToPage() {
		float scrollX = getScrollX();
		float best = 0;
		for (Actor page : content.getChildren()) {
			if (Math.abs(scrollX - page.getX()) < Math.abs(scrollX - best))
				best = page.getX();
		}
		setScrollX(MathUtils.clamp(best, 0, getMaxX()));
	}
}
