package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;

/**
 * Claims a nickname for the score: a nickname field over GameOverScreen's password form, whose
 * "Lock my nickname" button registers it. The game over screen draws the form and reports a
 * nickname in use; once the nickname is stored the player goes back to it.
 */
public class RegisterNicknameScreen implements Screen {

	private MyGdxGame game;
	private GameOverScreen form;

	public RegisterNicknameScreen(MyGdxGame game) {
		this.game = game;
	}

	@Override
	public void show() {
		form = game.getScreenGameOver();
		form.stage = new Stage(form.totalWidth, form.totalHeight, false);
		form.createNickAndPasswordRegister();

		form.nicknameInput = new TextField("", game.assets.get(Statics.Skin_Ebrima48, Skin.class));
		form.nicknameInput.setMessageText("nickname");
		form.nicknameInput.setSize(form.totalWidth / 2, form.nicknameInput.getHeight());
		form.nicknameInput.setPosition(form.totalWidth / 4, form.totalHeight * 2 / 3);
		form.stage.addActor(form.nicknameInput);

		InputProcessor backProcessor = new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
					game.setScreen(game.getScreenGameOver());
				}
				return false;
			}
		};
		// The back handler comes first: a focused text field would take the key otherwise.
		Gdx.input.setInputProcessor(new InputMultiplexer(backProcessor, form.stage));
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render(float delta) {
		form.render(delta);
		if (form.nicknameSuccesfullyRegistered) {
			form.nicknameSuccesfullyRegistered = false;
			game.setScreen(game.getScreenGameOver());
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
