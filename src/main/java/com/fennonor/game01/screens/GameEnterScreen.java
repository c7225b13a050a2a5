/*
 * Shows the screen before a level starts: a level heading, three "requires N x" lines each
 * followed by a diamond, rows of one, two and three gold stars, and a blinking "Tap to start
 * playing" prompt over a faint tiled background. setLevelDetails must run before show(), which
 * reads the screen size, builds the skin, font, batch and labels from the stored level and counts,
 * creates the stage and installs input. Each render draws the batch layer first, then rebuilds,
 * re-adds and draws every stage actor. A touch anywhere passes the level to the game screen and
 * switches to it.
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;

public class GameEnterScreen implements Screen, InputProcessor{
	
	private MyGdxGame game;
	private Stage stage; 
	
	private int level;
	private int dReq1;	
	private int dReq2;
	

	private TextureRegion diamond;
	private TextureRegion greystar;
	private TextureRegion goldstar;
	
	private TextureRegion open;
	private TextureRegion lock;
	
	private Skin skin;
	private Skin skin_large;
	
	private TextureRegion  menuBackground;
	private TiledDrawable tiledBackground;

	
	private float totalWidth;
	private float totalHeight;
	private float smallWidth;

	private Label line1;
	private Label line2;
	private Label line3;
	private Label line4;

	BitmapFont fontDrawing;
	private SpriteBatch batch;
	private Label tapToStartLabel;




	private int dReq3=0;

	
	
	public GameEnterScreen(MyGdxGame game )
	{
		this.game=game;
	}
	
	
	/**
	 * The values are only read when show() builds the labels, so a call made after show() shows up
	 * only on the next show().
	 */
	public void setLevelDetails(int level,int dReq1,int dReq2,int dReq3)
	{
		this.level=level;
		
		this.dReq1=dReq1;
		this.dReq2=dReq2;
		this.dReq3=dReq3;
		
	}
	
	private void loadAssets()
	{
		smallWidth=totalWidth/13;
		
		diamond = new  TextureRegion( game.assets.get(Statics.IconValue_6, Texture.class ) );
		
		greystar = new  TextureRegion( game.assets.get(Statics.GreyStar, Texture.class ) );
		goldstar = new  TextureRegion( game.assets.get(Statics.GoldStar, Texture.class ) );		
		
		
		open= new  TextureRegion( game.assets.get(Statics.Open,Texture.class ) );
		lock= new  TextureRegion( game.assets.get(Statics.Lock, Texture.class ) );	
		
		
		// A new Skin, font and SpriteBatch are made on every show(); hide() disposes them.
		skin_large = new Skin( Gdx.files.internal(Statics.Skin_Large) );
		
		menuBackground = new  TextureRegion( game.assets.get(Statics.CashBackground, Texture.class ) );
		tiledBackground = new TiledDrawable( menuBackground );
		

		line1 = new Label( "Level "+  this.level, skin_large);		
		line2 = new Label( " requires "+  this.dReq1+" x ", skin_large);
		line3 = new Label( " requires "+  this.dReq2+" x ", skin_large);
		line4 = new Label( " requires "+  this.dReq3+" x ", skin_large);

		fontDrawing= new BitmapFont(Gdx.files.internal("skins/48Ebrima/ebrima.fnt"));
		batch = new SpriteBatch(); 
		
		tapToStartLabel = new Label("Tap to start playing", skin_large);
		
	}

	
	/**
	 * Returning true marks every key as handled, not only Escape and Back.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.ESCAPE || keycode == Keys.BACK)
		{
			game.setScreen( game.getScreenMenu() );
		}	
		
		
		
	return true;}

	@Override
	public boolean keyUp(int keycode) {return false;}

	@Override
	public boolean keyTyped(char character) {return false;}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		
		// launch the game screen at this level
		game.getScreenGame().setLevel(  level);
		// The level is stored on the game screen before the switch so it is already set when that
		// screen is shown.
		game.setScreen( game.getScreenGame());
		
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {return false;}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {return false;}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {return false;}

	@Override
	public boolean scrolled(int amount) {return false;}

	@Override
	public void render(float delta){
		
		Gdx.gl.glEnable(GL20.GL_BLEND);
		// The clear colour gives a flat blue-grey behind the tiled background, which is drawn
		// almost transparent.
		Gdx.gl.glClearColor(0.337f, 0.427f, 0.494f, 0.01f);				 
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		

		
		batch.begin();
		
		
		Color c = batch.getColor();
		// At alpha 0.1 the tiled texture is faint; the alpha goes back to 1 afterwards so the
		// prompt text is drawn fully opaque.
		batch.setColor(c.r, c.g, c.b, 0.1f);
		this.tiledBackground.draw(batch, 0, 0, totalWidth, totalHeight);

		// alpha 
		c = batch.getColor();
		batch.setColor(c.r, c.g, c.b, 1f);
		
		
		// Whole seconds modulo 2 alternate between 0 and 1, so the prompt shows for one second and
		// hides for the next; at 12345 ms this gives 12 % 2 = 0, so the prompt is shown.
		long TapToStart =( System.currentTimeMillis() / 1000)%2;
		

		// draw the string 
		
		if (TapToStart==0)
		{
			this.fontDrawing.setColor(Color.WHITE);
			// x is the screen centre minus a quarter of the label width, and y is twice the label
			// height above the bottom edge.
			this.fontDrawing.draw(batch, tapToStartLabel.getText(),(totalWidth/2)-(tapToStartLabel.getWidth()/4),tapToStartLabel.getHeight()*2);
		}
		
		
		
		batch.end();
		
		
		// now redraw our portions
		line1.setY(  (totalHeight/2)+((totalHeight/2)/2));   // level line
		line1.setX(  (totalWidth/2)-(   (line1.getWidth()  ) /2)  );
		
		
		// Every button below is a new object on each frame. Because
		// totalHeight-(totalHeight-totalHeight/2) equals totalHeight/2, this star sits at half the
		// height plus half its own height, e.g. 400 + 32 = 432 for an 800-pixel screen and a
		// 64-pixel star.
		Button btn=new ImageButton( new Image(goldstar).getDrawable());
		btn.setY(totalHeight-(totalHeight-totalHeight/2)+(btn.getHeight()/2));
		btn.setX(btn.getWidth());
		
		line2.setY( totalHeight-(totalHeight-totalHeight/2));
		// All three requirement lines use line2's width for x, so they share one left edge.
		line2.setX(  (  ( line2.getWidth() )/1.5f)    ); 
		
		Button btnDiamond1=new ImageButton( new Image(diamond).getDrawable());
		// The diamond is halved, e.g. 64 by 64 becomes 32 by 32, and its bottom lines up with the
		// label's.
		btnDiamond1.setSize(btnDiamond1.getWidth()/2,btnDiamond1.getHeight()/2);
		btnDiamond1.setY(totalHeight-(totalHeight-totalHeight/2));
		// The diamond goes just right of the label, with a gap of one eighth of the label width; a
		// label at x 100 and 240 wide puts it at 100 + 240 + 30 = 370.
		btnDiamond1.setX(line2.getX()+line2.getWidth()+((line2.getWidth())/8));

		Button btn2=new ImageButton( new Image(goldstar).getDrawable());
		// Each row sits two line2 heights below the one above, so the second row is at
		// totalHeight/2 - 2h and the third at totalHeight/2 - 4h.
		btn2.setY(totalHeight-(totalHeight-totalHeight/2)-(line2.getHeight()*2)+(btn2.getHeight()/2));
		// Star x positions are odd multiples of the first star's width (w, 3w, 5w), so the
		// two-star row fills w and 3w and the three-star row fills w, 3w and 5w.
		btn2.setX(btn.getWidth()*3);
		
		Button btn22=new ImageButton( new Image(goldstar).getDrawable());
		btn22.setY(totalHeight-(totalHeight-totalHeight/2)-(line2.getHeight()*2)+(btn2.getHeight()/2));
		btn22.setX(btn.getWidth());

		// second requires line
		line3.setY( totalHeight-(totalHeight-totalHeight/2)-(line3.getHeight()*2));
		line3.setX(  (  ( line2.getWidth() )/1.5f)    ); 
		
		
		Button btnDiamond2=new ImageButton( new Image(diamond).getDrawable());
		btnDiamond2.setSize(btnDiamond2.getWidth()/2,btnDiamond2.getHeight()/2);
		btnDiamond2.setY(totalHeight-(totalHeight-totalHeight/2)-(line3.getHeight()*2));
		btnDiamond2.setX(line3.getX()+line3.getWidth()+((line3.getWidth())/8));
		
		Button btn3=new ImageButton( new Image(goldstar).getDrawable());
		btn3.setY(totalHeight-(totalHeight-totalHeight/2)-(line2.getHeight()*2)-(line3.getHeight()*2)+(btn3.getHeight()/2));
		btn3.setX(btn.getWidth()*5);

		Button btn33=new ImageButton( new Image(goldstar).getDrawable());
		btn33.setY(totalHeight-(totalHeight-totalHeight/2)-(line2.getHeight()*2)-(line3.getHeight()*2)+(btn3.getHeight()/2));
		btn33.setX(btn.getWidth()*3);
		
		Button btn333=new ImageButton( new Image(goldstar).getDrawable());
		btn333.setY(totalHeight-(totalHeight-totalHeight/2)-(line2.getHeight()*2)-(line3.getHeight()*2)+(btn3.getHeight()/2));
		btn333.setX(btn.getWidth());
		
		line4.setY( totalHeight-(totalHeight-totalHeight/2)-(line2.getHeight()*2)-(line3.getHeight()*2));
		line4.setX(  (  ( line2.getWidth() )/1.5f)    ); 
		
		Button btnDiamond3=new ImageButton( new Image(diamond).getDrawable());
		btnDiamond3.setSize(btnDiamond3.getWidth()/2,btnDiamond3.getHeight()/2);
		btnDiamond3.setY(totalHeight-(totalHeight-totalHeight/2)-(line2.getHeight()*2)-(line3.getHeight()*2));
		btnDiamond3.setX(line4.getX()+line4.getWidth()+((line4.getWidth())/8));
		
		
		// drop the actors added on the previous frame
		stage.clear();
		
		stage.addActor( line1);
		stage.addActor(btn);
		stage.addActor(btnDiamond3);
		stage.addActor(btnDiamond1);
		stage.addActor(btnDiamond2);
			
		stage.addActor(line2);	
		stage.addActor(btn2);
		stage.addActor(btn22);
	
		
		stage.addActor(line3);	
		stage.addActor(btn3);
		stage.addActor(btn33);
		stage.addActor(btn333);
		
		stage.addActor(line4);	
		
		
		stage.draw();
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		 

		  totalWidth = Gdx.graphics.getWidth();
		  totalHeight = Gdx.graphics.getHeight();
		  
		  

		
		  // This lets textures whose sides are not powers of two be loaded.
		  Texture.setEnforcePotImages(false);
		
		
		// preload assets here
		loadAssets();
		
		stage = new Stage();
		
		// taking care of back button
 
		InputProcessor backProcessor = new InputAdapter(){
		    @Override
		    public boolean keyDown(int keycode){
		        if(keycode == Keys.ESCAPE || keycode == Keys.BACK)
		        {
		        	game.setScreen( game.getGameLevels() );
		        }			 
		        
		        return false;
		    }

		};

		InputMultiplexer multiplexer = new InputMultiplexer(this, backProcessor);
		Gdx.input.setInputProcessor(multiplexer);		
		// Catching the back key keeps the platform from handling Android Back itself, so the key
		// reaches keyDown.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void hide() {
		skin_large.dispose();
		fontDrawing.dispose();
		batch.dispose();
		stage.dispose();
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
