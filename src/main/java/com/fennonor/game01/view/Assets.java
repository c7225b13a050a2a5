/*
 * Lazily loads and caches the game's sound and textures through the AssetManager held by the game
 * object, and hands them out from one shared instance. init must be called with the game before
 * any getter or dispose, because each of them reads game.assets. Each getter checks its cached
 * field first. If the field is empty, it asks the manager to load the file synchronously when
 * needed, then stores the manager's object so later calls return it directly. The manager owns
 * every loaded asset, so releasing them goes through it.
 */
package com.fennonor.game01.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;
import com.fennonor.game01.model.EValueIconType;

/**
 * Implements AssetErrorListener so this object can be given to an AssetManager as its callback for
 * failed loads.
 */
public class Assets implements Disposable, AssetErrorListener{
    /**
     * Created eagerly, and the private constructor stops other code from making a second instance.
     */
    public static final Assets instance = new Assets();
    public MyGdxGame game;
    /**
     * Never assigned or read; the assets are loaded into game.assets, which dispose() releases.
     */
    private AssetManager assetManager;

    private Sound coinSound;
    private Music backMusic;

    private Texture background1;
    private Texture coinSheet;
    private Texture starSheet;


    private TextureRegion value0;
    private TextureRegion value1;
    private TextureRegion value2;
    private TextureRegion value3;
    private TextureRegion value4;
    private TextureRegion value5;
    private TextureRegion value6;

    private Assets() {
    }

    private String tes=null;

    /**
     * Stores the game whose assets field backs all loading. Calling this again swaps the game, but
     * fields already cached keep their old objects.
     */
    public void init(MyGdxGame game) {
        this.game = game;
    }

    @Override
    public void error(AssetDescriptor asset, Throwable throwable) {
        // Logs only the failing file name under the tag "Error"; the throwable is not passed to
        // the log.
        Gdx.app.error("Error", asset.fileName);
    }

    @Override
    public void dispose() {
        // Releases everything the game's manager has loaded, including the sound and textures
        // cached here, since the manager owns them.
        game.assets.dispose();
    }

    public Sound getCoinSound() {
        // Null means the sound has not been fetched yet. After the first call, the cached sound is
        // returned without touching the manager.
        if (this.coinSound == null) {
            if (!game.assets.isLoaded(Statics.SoundEffect_Score, Sound.class)) {
                game.assets.load(Statics.SoundEffect_Score, Sound.class);
                // finishLoading blocks until every queued asset has loaded, not just this one, so
                // the get below can find this file.
                game.assets.finishLoading();
            }
            this.coinSound = game.assets.get(Statics.SoundEffect_Score, Sound.class);
        }
        return this.coinSound;
    }


    public Texture getBackground1() {
        if (this.background1 == null) {
            // Follows the same pattern as the sound: it loads only when the manager lacks the
            // file, then caches the texture the manager returns.
            if (!game.assets.isLoaded(Statics.ScreenBackground, Texture.class)) {
                game.assets.load(Statics.ScreenBackground, Texture.class);
                game.assets.finishLoading();
            }
            this.background1 = game.assets.get(Statics.ScreenBackground, Texture.class);
        }
        return this.background1;
    }

    public Texture getCoinSheet() {
        if (this.coinSheet == null) {
            if (!game.assets.isLoaded(Statics.IconValue_7, Texture.class)) {
                game.assets.load(Statics.IconValue_7, Texture.class);
                game.assets.finishLoading();
            }
            // The region covers the whole texture, and getTexture returns that same texture. The
            // cached value is therefore the manager's texture for IconValue_7.
            this.coinSheet = new TextureRegion(game.assets.get(Statics.IconValue_7, Texture.class)).getTexture();
        }
        return this.coinSheet;
    }

    public Texture getStarSheet() {
        if (this.starSheet == null) {
            if (!game.assets.isLoaded(Statics.RankIcon, Texture.class)) {
                game.assets.load(Statics.RankIcon, Texture.class);
                game.assets.finishLoading();
            }
            // Same wrapping as the coin sheet, so the cached value is the manager's RankIcon
            // texture itself.
            this.starSheet = new TextureRegion(game.assets.get(Statics.RankIcon, Texture.class)).getTexture();
        }
        return this.starSheet;
    }

    /**
     * Maps each icon type to its own file and to a region covering that whole texture, caching one
     * region per type. For example, SILVER_COIN loads IconValue_0 into value0, and BLUE_COIN loads
     * IconValue_1 into value1.
     */
    public TextureRegion getTextureRegionBy(EValueIconType type) {

        if (type == EValueIconType.BLUE_COIN) {
            if (this.value1 == null) {
                if (!game.assets.isLoaded(Statics.IconValue_1, Texture.class)) {
                    game.assets.load(Statics.IconValue_1, Texture.class);
                    game.assets.finishLoading();
                }
                this.value1 = new TextureRegion(game.assets.get(Statics.IconValue_1, Texture.class));
            }
            return this.value1;
        } else if (type == EValueIconType.SILVER_COIN) {
            if (this.value0 == null) {
                if (!game.assets.isLoaded(Statics.IconValue_0, Texture.class)) {
                    game.assets.load(Statics.IconValue_0, Texture.class);
                    game.assets.finishLoading();
                }
                value0 = new TextureRegion(game.assets.get(Statics.IconValue_0, Texture.class));
            }
            return this.value0;
        } else if (type == EValueIconType.GOLD_COIN) {
            if (this.value2 == null) {
                if (!game.assets.isLoaded(Statics.IconValue_2, Texture.class)) {
                    game.assets.load(Statics.IconValue_2, Texture.class);
                    game.assets.finishLoading();
                }
                this.value2 = new TextureRegion(game.assets.get(Statics.IconValue_2, Texture.class));
            }
            return this.value2;
        } else if (type == EValueIconType.MONEY) {
            if (this.value3 == null) {
                if (!game.assets.isLoaded(Statics.IconValue_3, Texture.class)) {
                    game.assets.load(Statics.IconValue_3, Texture.class);
                    game.assets.finishLoading();
                }
                this.value3 = new TextureRegion(game.assets.get(Statics.IconValue_3, Texture.class));
            }
            return this.value3;
        } else if (type == EValueIconType.MONEY_BAG) {
            if (this.value4 == null) {
                if (!game.assets.isLoaded(Statics.IconValue_4, Texture.class)) {
                    game.assets.load(Statics.IconValue_4, Texture.class);
                    game.assets.finishLoading();
                }
                this.value4 = new TextureRegion(game.assets.get(Statics.IconValue_4, Texture.class));
            }
            return this.value4;
        } else if (type == EValueIconType.TREASURE) {
            if (this.value5 == null) {
                if (!game.assets.isLoaded(Statics.IconValue_5, Texture.class)) {
                    game.assets.load(Statics.IconValue_5, Texture.class);
                    game.assets.finishLoading();
                }
                this.value5 = new TextureRegion(game.assets.get(Statics.IconValue_5, Texture.class));
            }
            return this.value5;
        } else {
            if (this.value6 == null) {
                if (!game.assets.isLoaded(Statics.IconValue_6, Texture.class)) {
                    game.assets.load(Statics.IconValue_6, Texture.class);
                    game.assets.finishLoading();
                }
                this.value6 = new TextureRegion(game.assets.get(Statics.IconValue_6, Texture.class));
            }
            return this.value6;
        }
    }
}
