/*
 * Shows a score chart screen: seven rows, each of three matching value icons, an arrow, the next
 * value's icon (absent in the last row) and a points label from "1 point" to "7 point", over a
 * faint tiled background. show() reads the screen size, fetches textures and skins, builds a fresh
 * Stage, installs a key handler that switches to the menu on escape or back, then calls
 * rebuildStage() to place every actor at absolute coordinates. render() draws the tiled background
 * through its own SpriteBatch, then the stage on top. hide() disposes the Skin, SpriteBatch and
 * Stage that show() created, so show() must run before render() and again after each hide().
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;

/**
 * Implements InputProcessor, but every callback below returns false, and show() registers an
 * anonymous InputAdapter rather than this object.
 */
public class GameRules implements Screen, InputProcessor {

   /**
    * Source of the assets fetched by path and type, and of the menu screen the key handler
    * switches to.
    */
   private MyGdxGame game;
   
   private TextureRegion menuBackground;
   /**
    * Repeats menuBackground to fill whatever area draw() is given; render() passes the whole
    * screen.
    */
   private TiledDrawable tiledBackground;
   
   /**
    * One icon per value level, 0 to 6; chart row k uses value k three times and value k+1 once.
    */
   private TextureRegion value0; 
   private TextureRegion value1; 
   private TextureRegion value2; 
   private TextureRegion value3; 
   private TextureRegion value4; 
   private TextureRegion value5; 
   private TextureRegion value6; 
   private TextureRegion arrow;
   
   private SpriteBatch batch;
   
   /**
    * Screen size in pixels, read once in show(); the background size and every position in
    * rebuildStage() derive from it.
    */
   private float totalWidth; 
   private float totalHeight; 
   
   private float columns3Width; 
   
   /**
    * Created from a file in loadAssets() on each show() and disposed in hide(); only the headline
    * uses it.
    */
   private Skin skin_large;
   private Stage stage;
   
   private Label headline;
   
   public GameRules(MyGdxGame game) {
      this.game = game;
   }
   
   @Override
   public void render(float delta) {
      
      Gdx.gl.glEnable(GL20.GL_BLEND);
      Gdx.gl.glClearColor(0.337f, 0.427f, 0.494f, 0.01f);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
      
      batch.begin();

      // The batch tint multiplies every sprite drawn; dropping alpha to 0.1 draws the tiles at a
      // tenth of their opacity while keeping the current RGB.
      Color c = batch.getColor();
      batch.setColor(c.r, c.g, c.b, 0.1f);
      
      tiledBackground.draw(batch, 0, 0, totalWidth, totalHeight);
      
      c = batch.getColor();
      // Alpha returns to 1 so the faint tint does not stay on the batch after the background.
      batch.setColor(c.r, c.g, c.b, 1f);
      // Ending the batch flushes the background before the stage draws its actors with its own
      // batch, so the actors land on top.
      batch.end();
      
      // Draw scene to screen
      stage.draw();
   }
   
   /**
    * Wraps each texture from game.assets in a TextureRegion; the large skin and the SpriteBatch
    * are made new here, which is why hide() disposes them. Runs on each show(), so the fields are
    * replaced, not reused.
    */
   private void loadAssets() {

      skin_large = new Skin(Gdx.files.internal(Statics.Skin_Large));
      // Built before the stage exists; rebuildStage() positions it and adds it to the stage.
      headline = new Label("Game score chart", skin_large); 

      menuBackground = new TextureRegion(game.assets.get(Statics.CashBackground,Texture.class));
      tiledBackground = new TiledDrawable(menuBackground);  
      
      value0 = new TextureRegion(game.assets.get(Statics.IconValue_0,Texture.class));
      value1 = new TextureRegion(game.assets.get(Statics.IconValue_1,Texture.class));
      value2 = new TextureRegion(game.assets.get(Statics.IconValue_2,Texture.class));
      value3 = new TextureRegion(game.assets.get(Statics.IconValue_3,Texture.class));
      value4 = new TextureRegion(game.assets.get(Statics.IconValue_4,Texture.class));
      value5 = new TextureRegion(game.assets.get(Statics.IconValue_5,Texture.class));
      value6 = new TextureRegion(game.assets.get(Statics.IconValue_6,Texture.class));
      arrow = new TextureRegion(game.assets.get(Statics.GameRulesArrow,Texture.class));
      
      batch = new SpriteBatch();
  }

    /**
     * These InputProcessor callbacks report every event as unhandled by returning false.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }
    @Override
    public boolean keyTyped(char character) {
        return false;
    }
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }
    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }
    @Override
    public boolean scrolled(int amount) {
        return false;
    }
   
     /**
      * Layout is not redone here; positions keep the sizes read in show().
      */
     @Override
    public void resize(int width, int height) {}
     
     @Override
     public void show() {
         
         totalWidth = Gdx.graphics.getWidth();
         totalHeight = Gdx.graphics.getHeight();
         
         columns3Width = totalWidth / 3;
         
         Texture.setEnforcePotImages(false);
         
         loadAssets();
         
         // A new Stage on every show(); rebuildStage() fills it and hide() disposes it.
         stage = new Stage();
         
        // Set the stage as your input processor
        Gdx.input.setInputProcessor(stage);
        // Replace it with a key handler that returns to the menu on escape/back
        Gdx.input.setInputProcessor(new InputAdapter() {
           @Override
           public boolean keyDown(int keycode) {
              
              // Escape or Back switches to the menu screen; any other key does nothing.
              if(keycode==Keys.ESCAPE || keycode == Keys.BACK){
                  game.setScreen(game.getScreenMenu());
              }
              // Returns false even after switching, so the key event is reported as unhandled.
              return false;
           }
        });
        // Tell Android to let the keys through to you.
        Gdx.input.setCatchBackKey(true);
        
        // Must follow loadAssets() and the Stage creation, since it reads headline, the value
        // regions and stage.
        rebuildStage();
     }
     
     /**
      * Lays the chart out by hand in stage coordinates with the origin at bottom left: row k (0 to
      * 6) sits at y = totalHeight * 2/3 - k * (iconL + 5), and every row shares the same x
      * positions: icons at 5, 10 + iconL and 15 + 2 * iconL, the arrow at 20 + 3.5 * iconL, the
      * next-value icon at 25 + 5 * iconL and the label at 35 + 6.5 * iconL. For a 720 pixel tall
      * screen and iconL of 64, row 0 sits at y = 480 and row 6 at 480 - 6 * 69 = 66.
      */
     private void rebuildStage(){
         
         // Centred horizontally; its bottom edge sits two and a half label heights below the top.
         headline.setX(totalWidth / 2 - headline.getWidth() / 2);
         headline.setY(totalHeight - headline.getHeight() * 2.5f);

        // Fetched from game.assets like the textures; all seven row labels use it.
        Skin ebrima48 = game.assets.get(Statics.Skin_Ebrima48, Skin.class);
        
        // Drops actors from any earlier build so rows are not added twice.
        stage.clear();
        
        final float heightOn3 = totalHeight / 3;
        
        Image  val0_1 = createImage(value0);
        Image  val0_2 = createImage(value0);
        Image  val0_3 = createImage(value0);
        Image  val0_4 = createImage(value1);
        final Image  arrow0 = createImage(arrow);
        
        final Label label0 = new Label("1 point", ebrima48); 
        
        // The starting size is the first image's width, which Image takes from the value0 region;
        // every icon and arrow is later forced to iconL by iconL, so the other regions are
        // stretched to that square.
        float iconL = val0_1.getWidth();
        
        // The sum is the label's right edge, 35 + 6.5 * iconL + label width; if it reaches the
        // screen width the icons shrink by 1.5. With 128 pixel icons, a 150 pixel label and an 800
        // pixel screen, 35 + 832 + 150 = 1017, so iconL becomes 85.33; then 35 + 554.67 + 150 =
        // 739.67 fits and the second test leaves it.
        if(5f +
                iconL +  5f +
                iconL +  5f +
                iconL +  5f +
                iconL / 2 + 5f +
                iconL +  iconL / 2 +  5f +
                iconL +  5f +
                iconL / 2 +  label0.getWidth() >= totalWidth){
            
            iconL = iconL / 1.5f;
        } 
        
        // Second and last shrink, so iconL ends at its start value, two thirds of it, or four
        // ninths; no further scaling follows.
        if(5f +
                iconL +  5f +
                iconL +  5f +
                iconL +  5f +
                iconL / 2 + 5f +
                iconL +  iconL / 2 +  5f +
                iconL +  5f +
                iconL / 2 +  label0.getWidth() >= totalWidth){
            
            iconL = iconL / 1.5f;
        } 
        
        // Only row 0 is measured; the other rows reuse iconL without their own width check.
        val0_1.setWidth(iconL);
        val0_1.setHeight(iconL);
        val0_2.setWidth(iconL);
        val0_2.setHeight(iconL);
        val0_3.setWidth(iconL);
        val0_3.setHeight(iconL);
        val0_4.setWidth(iconL);
        val0_4.setHeight(iconL);
        arrow0.setWidth(iconL);
        arrow0.setHeight(iconL);
        
        val0_1.setX(5f);
        val0_1.setY(totalHeight - heightOn3);
        val0_2.setX(5f + iconL + 5f);
        val0_2.setY(totalHeight - heightOn3);
        val0_3.setX(5f + iconL + 5f + iconL + 5f);
        val0_3.setY(totalHeight - heightOn3);
        // The arrow and the next-value icon each sit 5 + iconL/2 past the item before them, wider
        // than the 5 pixel gaps between the three matching icons.
        arrow0.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2);
        arrow0.setY(totalHeight - heightOn3);
        val0_4.setY(totalHeight - heightOn3);
        val0_4.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 +  5f + iconL +  iconL / 2);
        
        label0.setY(totalHeight - heightOn3);
        // The label starts 10 + iconL/2 past the next-value icon's right edge, its bottom aligned
        // with the icons' bottom.
        label0.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 + 5f + iconL + iconL / 2 + 5f + iconL + 5f + iconL / 2);
        
        
        // Row 1 repeats row 0 one step of iconL + 5 lower, with value1 icons leading to value2 and
        // 2 points; rows 2 to 5 follow the same pattern.
        Image  val1_1 = createImage(value1);
        Image  val1_2 = createImage(value1);
        Image  val1_3 = createImage(value1);
        Image  val1_4 = createImage(value2);
        
        final Label label1 = new Label("2 point", ebrima48); 
        final Image  arrow1 = createImage(arrow);
        
        val1_1.setWidth(iconL);
        val1_1.setHeight(iconL);
        val1_2.setWidth(iconL);
        val1_2.setHeight(iconL);
        val1_3.setWidth(iconL);
        val1_3.setHeight(iconL);
        val1_4.setWidth(iconL);
        val1_4.setHeight(iconL);
        arrow1.setWidth(iconL);
        arrow1.setHeight(iconL);

        val1_1.setX(5f);
        val1_1.setY(totalHeight - heightOn3 - iconL - 5f);
        val1_2.setX(5f + iconL + 5f);
        val1_2.setY(totalHeight - heightOn3 - iconL - 5f);
        val1_3.setX(5f + iconL + 5f + iconL + 5f);
        val1_3.setY(totalHeight - heightOn3 - iconL - 5f);
        arrow1.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2);
        arrow1.setY(totalHeight - heightOn3 - iconL - 5f);
        val1_4.setY(totalHeight - heightOn3  - iconL - 5f);
        val1_4.setX(5f + iconL + 5f + iconL + 5f + iconL +  5f + iconL / 2 + 5f + iconL + iconL / 2);
        
        label1.setY(totalHeight - heightOn3 - iconL - 5f);
        label1.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 + 5f + iconL + iconL / 2 + 5f + iconL + 5f + iconL / 2);
        
        Image  val2_1 = createImage(value2);
        Image  val2_2 = createImage(value2);
        Image  val2_3 = createImage(value2);
        Image  val2_4 = createImage(value3);
        final Image  arrow2 = createImage(arrow);
        
        final Label label2 = new Label("3 point", ebrima48); 
        
        val2_1.setWidth(iconL);
        val2_1.setHeight(iconL);
        val2_2.setWidth(iconL);
        val2_2.setHeight(iconL);
        val2_3.setWidth(iconL);
        val2_3.setHeight(iconL);
        val2_4.setWidth(iconL);
        val2_4.setHeight(iconL);
        arrow2.setWidth(iconL);
        arrow2.setHeight(iconL);

        val2_1.setX(5f);
        val2_1.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f);
        val2_2.setX(5f + iconL + 5f);
        val2_2.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f);
        val2_3.setX(5f + iconL + 5f + iconL + 5f);
        val2_3.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f);
        arrow2.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2);
        arrow2.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f);
        val2_4.setY(totalHeight - heightOn3  - iconL - 5f  - iconL - 5f);
        val2_4.setX(5f + iconL + 5f + iconL + 5f + iconL +  5f + iconL / 2 + 5f + iconL + iconL / 2);
        
        label2.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f);
        label2.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 + 5f + iconL + iconL / 2 + 5f + iconL + 5f + iconL / 2);
        
        Image  val3_1 = createImage(value3);
        Image  val3_2 = createImage(value3);
        Image  val3_3 = createImage(value3);
        Image  val3_4 = createImage(value4);
        final Image  arrow3 = createImage(arrow);
        
        final Label label3 = new Label("4 point", ebrima48); 
        
        val3_1.setWidth(iconL);
        val3_1.setHeight(iconL);
        val3_2.setWidth(iconL);
        val3_2.setHeight(iconL);
        val3_3.setWidth(iconL);
        val3_3.setHeight(iconL);
        val3_4.setWidth(iconL);
        val3_4.setHeight(iconL);
        arrow3.setWidth(iconL);
        arrow3.setHeight(iconL);

        val3_1.setX(5f);
        val3_1.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f);
        val3_2.setX(5f + iconL + 5f);
        val3_2.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f);
        val3_3.setX(5f + iconL + 5f + iconL + 5f);
        val3_3.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f);
        arrow3.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2);
        arrow3.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f);
        val3_4.setY(totalHeight - heightOn3  - iconL - 5f  - iconL - 5f - iconL - 5f);
        val3_4.setX(5f + iconL + 5f + iconL + 5f + iconL +  5f + iconL / 2 + 5f + iconL + iconL / 2);
        
        label3.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f);
        label3.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 + 5f + iconL + iconL / 2 + 5f + iconL + 5f + iconL / 2);
        
        Image  val4_1 = createImage(value4);
        Image  val4_2 = createImage(value4);
        Image  val4_3 = createImage(value4);
        Image  val4_4 = createImage(value5);
        
        final Label label4 = new Label("5 point", ebrima48); 
        final Image  arrow4 = createImage(arrow);
        
        val4_1.setWidth(iconL);
        val4_1.setHeight(iconL);
        val4_2.setWidth(iconL);
        val4_2.setHeight(iconL);
        val4_3.setWidth(iconL);
        val4_3.setHeight(iconL);
        val4_4.setWidth(iconL);
        val4_4.setHeight(iconL);
        arrow4.setWidth(iconL);
        arrow4.setHeight(iconL);
        
        val4_1.setX(5f);
        val4_1.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f);
        val4_2.setX(5f + iconL + 5f);
        val4_2.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f);
        val4_3.setX(5f + iconL + 5f + iconL + 5f);
        val4_3.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f);
        arrow4.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2);
        arrow4.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f);
        val4_4.setY(totalHeight - heightOn3  - iconL - 5f  - iconL - 5f - iconL - 5f - iconL - 5f);
        val4_4.setX(5f + iconL + 5f + iconL + 5f + iconL +  5f + iconL / 2 + 5f + iconL + iconL / 2);
        
        label4.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f - iconL - 5f);
        label4.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 + 5f + iconL + iconL / 2 + 5f + iconL + 5f + iconL / 2);
        
        Image  val5_1 = createImage(value5);
        Image  val5_2 = createImage(value5);
        Image  val5_3 = createImage(value5);
        Image  val5_4 = createImage(value6);
        
        final Label label5 = new Label("6 point", ebrima48); 
        
        final Image  arrow5 = createImage(arrow);
        
        val5_1.setWidth(iconL);
        val5_1.setHeight(iconL);
        val5_2.setWidth(iconL);
        val5_2.setHeight(iconL);
        val5_3.setWidth(iconL);
        val5_3.setHeight(iconL);
        val5_4.setWidth(iconL);
        val5_4.setHeight(iconL);
        arrow5.setWidth(iconL);
        arrow5.setHeight(iconL);
        
        val5_1.setX(5f);
        val5_1.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f);
        val5_2.setX(5f + iconL + 5f);
        val5_2.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f);
        val5_3.setX(5f + iconL + 5f + iconL + 5f);
        val5_3.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f);
        arrow5.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2);
        arrow5.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f);
        val5_4.setY(totalHeight - heightOn3  - iconL - 5f  - iconL - 5f - iconL - 5f - iconL - 5f - iconL - 5f);
        val5_4.setX(5f + iconL + 5f + iconL + 5f + iconL +  5f + iconL / 2 + 5f + iconL + iconL / 2);
        
        label5.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f - iconL - 5f - iconL - 5f);
        label5.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 + 5f + iconL + iconL / 2 + 5f + iconL + 5f + iconL / 2);
        
        // The last row has no next-value icon, as value6 is the top level; its label still uses
        // the usual x.
        Image  val6_1 = createImage(value6);
        Image  val6_2 = createImage(value6);
        Image  val6_3 = createImage(value6);
        
        final Label label6 = new Label("7 point", ebrima48); 
        final Image  arrow6 = createImage(arrow);
        
        val6_1.setWidth(iconL);
        val6_1.setHeight(iconL);
        val6_2.setWidth(iconL);
        val6_2.setHeight(iconL);
        val6_3.setWidth(iconL);
        val6_3.setHeight(iconL);
        arrow6.setWidth(iconL);
        arrow6.setHeight(iconL);
        
        val6_1.setX(5f);
        val6_1.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f - iconL - 5f);
        val6_2.setX(5f + iconL + 5f);
        val6_2.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f - iconL - 5f);
        val6_3.setX(5f + iconL + 5f + iconL + 5f);
        val6_3.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f - iconL - 5f);
        arrow6.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2);
        arrow6.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f -iconL - 5f - iconL - 5f - iconL - 5f);
        
        label6.setY(totalHeight - heightOn3 - iconL - 5f - iconL - 5f -iconL - 5f - iconL - 5f - iconL - 5f - iconL - 5f);
        label6.setX(5f + iconL + 5f + iconL + 5f + iconL + 5f + iconL / 2 + 5f + iconL + iconL / 2 + 5f + iconL + 5f + iconL / 2);
        
        // The stage draws actors in the order added: the headline, then row by row.
        stage.addActor(headline);
        
        stage.addActor(val0_1);
        stage.addActor(val0_2);
        stage.addActor(val0_3);
        
        stage.addActor(arrow0);
        
        stage.addActor(val0_4);
        
        stage.addActor(label0);
        
        stage.addActor(val1_1);
        stage.addActor(val1_2);
        stage.addActor(val1_3);
        
        stage.addActor(arrow1);
        
        stage.addActor(val1_4);
        
        stage.addActor(label1);
        
        stage.addActor(val2_1);
        stage.addActor(val2_2);
        stage.addActor(val2_3);
        
        stage.addActor(arrow2);
        
        stage.addActor(val2_4);
        
        stage.addActor(label2);
        
        stage.addActor(val3_1);
        stage.addActor(val3_2);
        stage.addActor(val3_3);
        
        stage.addActor(arrow3);
        
        stage.addActor(val3_4);
        
        stage.addActor(label3);
        
        stage.addActor(val4_1);
        stage.addActor(val4_2);
        stage.addActor(val4_3);
        
        stage.addActor(arrow4);
        
        stage.addActor(val4_4);
        
        stage.addActor(label4);
        
        stage.addActor(val5_1);
        stage.addActor(val5_2);
        stage.addActor(val5_3);
        
        stage.addActor(arrow5);
        
        stage.addActor(val5_4);
        
        stage.addActor(label5);
        
        stage.addActor(val6_1);
        stage.addActor(val6_2);
        stage.addActor(val6_3);
        
        stage.addActor(arrow6);
        stage.addActor(label6);
        
     }
     
     /**
      * Each call makes a new Image actor, so one region backs several icons; the Image starts at
      * the region's pixel size.
      */
     private Image createImage(TextureRegion tr){
        return new Image(tr);
    }
    /**
     * Frees only what show() allocated; the textures and the ebrima48 skin come from game.assets
     * and are not freed here.
     */
    @Override
    public void hide() {
        // show() builds a new Skin, SpriteBatch and Stage each time.
        skin_large.dispose();
        batch.dispose();
        stage.dispose();
    }
    @Override
    public void pause() {}
    @Override
    public void resume() {}
    /**
     * Empty: this screen's own resources are released in hide().
     */
    @Override
    public void dispose() {}
}
